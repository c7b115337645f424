package oracle.clickhistory;

import java.lang.reflect.Method;
import java.util.logging.Handler;
import java.util.logging.Level;

import oracle.adf.view.rich.monitoring.UserActivityInfo;
import oracle.core.ojdl.logging.ClickLoggerAttribute;
import oracle.core.ojdl.logging.ODLHandler;
import oracle.core.ojdl.logging.ODLLogRecord;

/**
 * Logs {@link UserActivityInfo} data into Diagnostic Log.
 * <ul>
 *   <li>
 *   collects {@link UserActivityInfo} time stamps, view ID, window ID, context IDs and event information.
 *   </li>
 *   <li>
 *   log the collected information into Diagnostic Log in the form of {@link ODLLogRecord}
 *   </li>
 * </ul>
 * <p>
 * see also {@link oracle.core.ojdl.logging.ClickLoggerAttribute} that provides log configuration infrastructure
 * </p>
 */
public class ClickLogger{

  /**
   * The ODL logger name "oracle.clickhistory.EUM" that is used by {@link ClickEndUserMonitoringService} for logging 
   *<code>UserActivityInfo</code> information.
   */
  @Deprecated
  public static final String EUM_LOGGER_NAME = "oracle.clickhistory.EUM";
  
  // ----------------------------------------------------------------------
  //  # field(s)
  // ----------------------------------------------------------------------
  private ClickLoggerAttribute attr_;

  /**
   * When <code>true</code> the ADF API has response receive time and its parent's.
   */
  private boolean isSupportResponseReceivedTime_;
  
  // ----------------------------------------------------------------------
  //  # constructor(s)
  // ----------------------------------------------------------------------
  /**
   * A constructor that instantiate {@link ClickLogger} that is bound with {@value #EUM_LOGGER_NAME} Java logger.
   * 
   * @see #EUM_LOGGER_NAME
   * @see oracle.core.ojdl.logging.ClickLoggerAttribute
   */
  public ClickLogger(){
    // Binds to the fixed EUM logger name, which is the name the monitoring service relies on for
    // its on/off switch.
    this(ClickLogger.EUM_LOGGER_NAME);
  }

  /**
   * A constructor that instantiate {@link ClickLogger} that is bound with <code>loggerName</code> Java logger.
   * 
   * @see #EUM_LOGGER_NAME
   * @see oracle.core.ojdl.logging.ClickLoggerAttribute
   */
  public ClickLogger(final String loggerName){
    this.attr_ = new ClickLoggerAttribute(loggerName);
    // Probed once per instance, so the reflection cost is paid at construction and not on every
    // click.
    this.isSupportResponseReceivedTime_ = isResponseReceiveTimeAPIAvailable();    
  }

  // ----------------------------------------------------------------------
  //  # method(s)
  // ----------------------------------------------------------------------
  ClickLoggerAttribute getAttribute(){
    return this.attr_;
  }
  
  /**
   * This returns true if the logger exists, level is neither null nor OFF
   * and the logger's configured level is not OFF, otherwise false.
   */
  public boolean isLoggable(Level level){
    final ClickLoggerAttribute attr = this.getAttribute();
    // A missing logger, a null level or a request at OFF all count as not loggable.
    if(attr.getLogger() == null || level == null || level == Level.OFF) return false;
    // Only an explicit OFF on the logger blocks logging; a null configured level still counts as
    // loggable.
    return attr.getLogger().getLevel() != Level.OFF;
  } 

  /**
   * Deliberately differs from isLoggable on a missing logger: here that case reports not disabled.
   */
  boolean isDisable(){
    final ClickLoggerAttribute attr = this.getAttribute();
    if(attr.getLogger() == null) return false;
    return (attr.getLogger().getLevel() == Level.OFF);
  }
  
  /**
   * A log method that writes <code>UserActivityInfo</code>'s header part into ODLHandler's log stream.
   * Supplemental attributes that include <code>UserActivityInfo</code>'s time stamp, view ID, etc are 
   * passed to ODLHandler. No other handler's implementation is supported.
   */
  public void log(Level level, UserActivityInfo pInfo){
    final ClickLoggerAttribute attr = this.getAttribute();
    // The array layout is fixed by ClickLoggerAttribute; indices 4 to 11 stay unset in an
    // end-of-click record.
    String[] supplValues = ClickLoggerAttribute.createAttributeArray();
    supplValues[ 0  ] = pInfo.getClientStartTime();
    supplValues[ 1  ] = pInfo.getClientEndTime();
    supplValues[ 2  ] = pInfo.getViewId();
    supplValues[ 3  ] = pInfo.getWindowId(); 
    supplValues[ 12 ] = pInfo.getContextId();
    supplValues[ 13 ] = pInfo.getParentContextId(); 
    
    //see ClickLoggerAttribute.createAttributeArray() for array indices
    if(isSupportResponseReceivedTime_){
      // Filled only when the reflection probe found both getters, so index 15 stays null on an
      // older UserActivityInfo.
      supplValues[ 15 ] = pInfo.getResponseReceivedTime();
      supplValues[ 16 ] = pInfo.getParentResponseReceivedTime();
    }
    // Elapsed times are derived only when both endpoints are present; otherwise the slot stays
    // null.
    if(attr.isCalculateElapsedTime()){
      if(supplValues[ 0 ] != null && supplValues[ 1 ] != null){
        supplValues[ 14 ] = 
          ClickLoggerAttribute.calculateElapsedTime(supplValues[ 0 ] , supplValues[ 1 ]);
      }
      // Depends on index 15 being set above; without the response-received API, index 17 is never
      // computed.
      if(supplValues[ 15 ] != null && supplValues[ 1 ] != null){
        supplValues[ 17 ] = 
          ClickLoggerAttribute.calculateElapsedTime(supplValues[ 15 ], supplValues[ 1 ]);
      }
    }
    // Only ODLHandler instances receive the record, since only they carry the supplemental
    // attributes; other handlers are skipped.
    final Handler[] handlers = attr.getUnderlyingHandlers();
    if(handlers == null) return;
    for(Handler h : handlers){
      if(h != null && h instanceof ODLHandler){
        // A new record is built for each handler, but all of them share the same values array.
        ODLLogRecord rec = new ODLLogRecord(level, null);
        rec.setSupplAttributeKeys(ClickLoggerAttribute.getKeys());
        rec.setSupplAttributeValues(supplValues);
        rec.setMessageId("EOC");
        h.publish(rec);
      }
    }
  }
  
  /**
   * An API to invoke ODLHandler for logging UserActivityInfo header + EventInfo.
   * @see oracle.adf.view.rich.monitoring.UserActivityInfo
   */
  public void log(Level level, UserActivityInfo pInfo, UserActivityInfo.EventInfo eventInfo){
    final ClickLoggerAttribute attr = this.getAttribute();
    String[] supplValues = ClickLoggerAttribute.createAttributeArray();
    supplValues[ 0  ] = pInfo.getClientStartTime();
    supplValues[ 1  ] = pInfo.getClientEndTime();
    supplValues[ 2  ] = pInfo.getViewId();
    supplValues[ 3  ] = pInfo.getWindowId(); 
    supplValues[ 12 ] = pInfo.getContextId();
    supplValues[ 13 ] = pInfo.getParentContextId(); 
    // Event fields fill indices 4 to 11; the service already returns early on null, so this guard
    // only matters for other callers.
    if(eventInfo != null){
      supplValues[ 4  ] = eventInfo.getComponentClientId();
      supplValues[ 5  ] = eventInfo.getComponentDisplayName();
      supplValues[ 6  ] = eventInfo.getComponentFamily();
      supplValues[ 7  ] = eventInfo.getComponentType();
      supplValues[ 8  ] = eventInfo.getRegionViewId();
      supplValues[ 9  ] = eventInfo.getRegionViewName();
      supplValues[ 10 ] = eventInfo.getRendererType();
      supplValues[ 11 ] = eventInfo.getType();
    }
    
    // Unlike the one-argument log, this path sets neither the response-received times nor any
    // elapsed time.
    final Handler[] handlers = attr.getUnderlyingHandlers();
    if(handlers == null) return;
    for(Handler h : handlers){
      if(h != null && h instanceof ODLHandler){
        ODLLogRecord rec = new ODLLogRecord(level, null);
        rec.setSupplAttributeKeys(ClickLoggerAttribute.getKeys());
        rec.setSupplAttributeValues(supplValues);
        rec.setMessageId("SOC");
        h.publish(rec);
      }
    }
  }
  
  /**
   * Reflection lets this class load against a UserActivityInfo that lacks the two getters; a
   * missing method throws and yields false.
   */
  private boolean isResponseReceiveTimeAPIAvailable(){
    boolean available = false;
    try{
      final Class<?> uaiClass = Class.forName("oracle.adf.view.rich.monitoring.UserActivityInfo");
      Method m1 = uaiClass.getMethod("getResponseReceivedTime");
      Method m2 = uaiClass.getMethod("getParentResponseReceivedTime");
      // getMethod throws rather than returning null, so only the non-null branch can actually be
      // taken.
      if(m1 != null && m2 != null){
        available = true;
      } else {
        available = false;
      }
    } catch (Throwable t){
      available = false;
    }
    return available;
  }
  
}
