/*
 * Stand-in for the web framework's EndUserMonitoringService, which no registry serves: the framework creates its
 * implementation through java.util.ServiceLoader and calls it on every user click. Only the members that this
 * project, its example and its tests call are here.
 */
package oracle.adf.view.rich.monitoring;

/**
 * The service that the framework calls on every user click.
 */
public abstract class EndUserMonitoringService {

  // ----------------------------------------------------------------------
  // # constructor(s)
  // ----------------------------------------------------------------------

  protected EndUserMonitoringService(){
  }

  // ----------------------------------------------------------------------
  // # method(s)
  // ----------------------------------------------------------------------

  /**
   * Called at the end of a click.
   */
  public abstract void logUserActivity(UserActivityInfo pInfo);

  /**
   * Called at the start of a click with the request that carries it.
   */
  public abstract void logUserActivity(Object pRequest, UserActivityInfo pInfo);

  /**
   * The framework calls the service only while this returns <code>true</code>.
   */
  public abstract boolean isMonitoringServiceEnabled();

}
