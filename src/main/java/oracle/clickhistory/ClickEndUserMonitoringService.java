package oracle.clickhistory;

import java.util.logging.Level;

import oracle.adf.view.rich.monitoring.EndUserMonitoringService;
import oracle.adf.view.rich.monitoring.UserActivityInfo;

/**
 * An implementation of the oracle.adf.view.rich.monitoring.EndUserMonitoringService for logging
 * <ul>
 * <li>EOC (end of click)</li> 
 * <li>SOC (start of click)</li>
 * </ul>
 * see also {@link ClickLogger}
 */
public class ClickEndUserMonitoringService extends EndUserMonitoringService {
  
  // ----------------------------------------------------------------------
  // # field(s)
  // ----------------------------------------------------------------------

  private ClickLogger clickLogger_;
  
  // ----------------------------------------------------------------------
  // # constructor(s)
  // ----------------------------------------------------------------------

  public ClickEndUserMonitoringService() {
    // The logger is built once here and bound to the fixed "oracle.clickhistory.EUM" logger name
    // through ClickLogger's no-argument constructor.
    super();
    this.clickLogger_ = new ClickLogger();
  }

  // ----------------------------------------------------------------------
  // # method(s)
  // ----------------------------------------------------------------------

  /**
   * Logs the specified <code>UserActivityInfo</code> into Diagnostic Log.
   * The message ID is <code>EOC</code>.
   * 
   * @see oracle.adf.view.rich.monitoring.UserActivityInfo
   */
  @Override
  public void logUserActivity(UserActivityInfo pInfo) {
    // The level check comes before the null check so a logger set to OFF returns at once; a null
    // info is dropped silently rather than logged.
    if ( !clickLogger_.isLoggable(Level.INFO) || pInfo == null){ return; }
    try{
      clickLogger_.log(Level.INFO, pInfo);
    } catch (Throwable ignore){
    } // don't prevent application service from working.
  }

  /**
   * Logs the specified <code>UserActivityInfo</code> and its event info into Diagnostic Log.
   * The message ID is <code>SOC</code>.
   * 
   * @see oracle.adf.view.rich.monitoring.UserActivityInfo
   */
  @Override
  public void logUserActivity(Object pRequest, UserActivityInfo pInfo) {
    // Same guard as the one-argument form; a null info never reaches ClickLogger, which
    // dereferences it without checking.
    if ( !clickLogger_.isLoggable(Level.INFO) || pInfo == null){ return; }
    try{
      UserActivityInfo.EventInfo eventInfo = pInfo.getEventInfo();
      // A start-of-click record is written only when event info exists; without it nothing is
      // logged at all.
      if(eventInfo == null) return;
      clickLogger_.log(Level.INFO, pInfo, eventInfo);
    } catch (Throwable ignore){
    } // don't prevent application service from working.
  }

  /**
   * Returns <code>false</code> only if the underlying "oracle.clickhistory.EUM" logger exists and its log level is OFF.
   * You can activate / deactivate this service by the following odl configuration example;<br/>
   * a) to activate the service;<br/>
   * <code>&lt;logger name="oracle.clickhistory.EUM" level="TRACE:1"/&gt;</code><br/>
   * b) to deactivate the service;<br/>
   * <code>&lt;logger name="oracle.clickhistory.EUM" level="OFF"/&gt;</code><br/>
   */
  @Override
  public boolean isMonitoringServiceEnabled() {
    // When the logger is missing, isDisable returns false, so the service counts as enabled; only
    // an explicit OFF level disables it.
    return !clickLogger_.isDisable();
  }
  
  // ----------------------------------------------------------------------
  
}
