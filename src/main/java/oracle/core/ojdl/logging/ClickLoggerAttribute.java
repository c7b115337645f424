package oracle.core.ojdl.logging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * The log configuration infrastructure of {@link oracle.clickhistory.ClickLogger}: the logger it is bound to as the
 * logging configuration made it, the handlers a record of that logger reaches, the
 * <code>&lt;loggerName&gt;.calculateElapsedTime</code> property, and the supplemental attribute keys by index.
 */
public class ClickLoggerAttribute {

  /**
   * The supplemental attribute keys, each named after what fills its index.
   */
  private static final String[] KEYS = {
    "clientStartTime",             //  0
    "clientEndTime",               //  1
    "viewId",                      //  2
    "windowId",                    //  3
    "componentClientId",           //  4
    "componentDisplayName",        //  5
    "componentFamily",             //  6
    "componentType",               //  7
    "regionViewId",                //  8
    "regionViewName",              //  9
    "rendererType",                // 10
    "eventType",                   // 11
    "contextId",                   // 12
    "parentContextId",             // 13
    "elapsedTime",                 // 14 client end time - client start time
    "responseReceivedTime",        // 15
    "parentResponseReceivedTime",  // 16
    "elapsedTimeAfterResponse",    // 17 client end time - response received time
  };

  // ----------------------------------------------------------------------
  //  # field(s)
  // ----------------------------------------------------------------------
  private final String loggerName_;

  // ----------------------------------------------------------------------
  //  # constructor(s)
  // ----------------------------------------------------------------------
  /**
   * Binds the attribute to the logger named <code>loggerName</code>; the logger itself is looked up on each use.
   */
  public ClickLoggerAttribute(final String loggerName){
    this.loggerName_ = loggerName;
  }

  // ----------------------------------------------------------------------
  //  # method(s)
  // ----------------------------------------------------------------------
  /**
   * Returns the logger as the logging configuration made it, or <code>null</code> when there is none.
   * It never creates the logger.
   */
  public Logger getLogger(){
    // LogManager holds loggers weakly, so a logger that no code holds strongly can be gone, and
    // this can turn null between calls.
    return LogManager.getLogManager().getLogger(loggerName_);
  }

  /**
   * Returns the handlers that a record of the logger reaches: its own, then each ancestor's while
   * <code>getUseParentHandlers()</code> holds; <code>null</code> when the logger does not exist.
   */
  public Handler[] getUnderlyingHandlers(){
    Logger logger = getLogger();
    if(logger == null) return null;
    final List<Handler> handlers = new ArrayList<Handler>();
    while(logger != null){
      handlers.addAll(Arrays.asList(logger.getHandlers()));
      // The walk stops after the first logger that does not use its parents' handlers; that
      // logger's own handlers still count.
      logger = logger.getUseParentHandlers() ? logger.getParent() : null;
    }
    // A logger that reaches no handlers gives an empty array, not null.
    return handlers.toArray(new Handler[handlers.size()]);
  }

  /**
   * Returns <code>true</code> only when the logging configuration's property
   * <code>&lt;loggerName&gt;.calculateElapsedTime</code> says true.
   */
  public boolean isCalculateElapsedTime(){
    // A missing property gives parseBoolean(null), which is false; "TRUE" counts, "yes" does not.
    return Boolean.parseBoolean(LogManager.getLogManager().getProperty(loggerName_ + ".calculateElapsedTime"));
  }

  /**
   * Returns the supplemental attribute keys in the index order of {@link #createAttributeArray()}.
   */
  public static String[] getKeys(){
    // A copy, so a caller cannot change the keys that every record shares.
    return KEYS.clone();
  }

  /**
   * Returns a new, empty values array as long as the keys.
   */
  public static String[] createAttributeArray(){
    return new String[KEYS.length];
  }

  /**
   * Returns <code>end - start</code> in milliseconds as a decimal string, or <code>null</code> when either is not
   * a whole number.
   */
  public static String calculateElapsedTime(String start, String end){
    try{
      // Start "1000" and end "1600" give "600"; an end before the start gives a negative value. A
      // null, a decimal or a number outside the long range throws NumberFormatException and gives
      // null.
      return String.valueOf(Long.parseLong(end) - Long.parseLong(start));
    } catch (NumberFormatException e){
      return null;
    }
  }

}
