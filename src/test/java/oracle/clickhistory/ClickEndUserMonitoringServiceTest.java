/*
 * Checks the click monitoring service end to end, through ServiceLoader and the logging
 * configuration. Each test starts from configure, which resets the log manager, attaches a fresh
 * KeepingHandler to the click logger and loads a new service. A test that needs a setting calls
 * configure again, which also swaps the handler, so record counts start over. Expected records are
 * compared by index against ClickLoggerAttribute's keys, and INFO's times give the worked elapsed
 * values.
 */
package oracle.clickhistory;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.adf.view.rich.monitoring.EndUserMonitoringService;
import oracle.adf.view.rich.monitoring.UserActivityInfo;
import oracle.core.ojdl.logging.ClickLoggerAttribute;
import oracle.core.ojdl.logging.ODLHandler;
import oracle.core.ojdl.logging.ODLLogRecord;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the service as the framework does: found through ServiceLoader, configured through the logging
 * configuration, with records kept by an ODLHandler on the "oracle.clickhistory.EUM" logger.
 */
class ClickEndUserMonitoringServiceTest {

  /** An ODLHandler that keeps what it is given. */
  static class KeepingHandler extends ODLHandler {
    final List<LogRecord> records_ = new ArrayList<>();

    @Override
    public void publish(LogRecord pRecord){
      // Not calling super keeps the record without writing a line to standard output.
      records_.add(pRecord);
    }
  }

  private static final UserActivityInfo.EventInfo EVENT = new UserActivityInfo.EventInfo(
      "pt1:save", "Save", "family", "button", "/region.xml", "region", "renderer", "action");
  /**
   * Start 1000, end 1600 and response 1400 give the expected elapsed time 1600 - 1000 = 600 and
   * time after response 1600 - 1400 = 200.
   */
  private static final UserActivityInfo INFO = new UserActivityInfo(
      "1000", "1600", "/index.jspx", "w0", "ctx-1", "ctx-0", "1400", "1300", EVENT);

  /** Held here: the logging library holds loggers weakly. */
  private Logger logger_;
  private KeepingHandler handler_;
  private EndUserMonitoringService service_;

  @BeforeEach
  void setUp() throws IOException {
    // An empty configuration resets the log manager, so no handler, level or setting from an
    // earlier test is left.
    configure("");
  }

  @AfterAll
  static void restoreLogging() throws IOException {
    // Rereads the default configuration so that later test classes in the same JVM do not inherit
    // this class's settings.
    LogManager.getLogManager().readConfiguration();
  }

  /** Applies a logging configuration, then gets the service as the framework does. */
  private void configure(String pProperties) throws IOException {
    // The log manager reads its properties in ISO 8859-1, so the text is encoded the same way.
    LogManager.getLogManager().readConfiguration(
        new ByteArrayInputStream(pProperties.getBytes(StandardCharsets.ISO_8859_1)));
    logger_ = Logger.getLogger("oracle.clickhistory.EUM");
    // A reset does not restore this flag, and the last test turns it off.
    logger_.setUseParentHandlers(true);
    handler_ = new KeepingHandler();
    logger_.addHandler(handler_);
    // Each new ServiceLoader instantiates a new provider, so the service is created after the
    // configuration just read.
    service_ = ServiceLoader.load(EndUserMonitoringService.class).iterator().next();
  }

  private ODLLogRecord onlyRecord(){
    assertEquals(1, handler_.records_.size());
    // The cast fails the test if the service published a plain LogRecord.
    return (ODLLogRecord) handler_.records_.get(0);
  }

  // ----------------------------------------------------------------------
  // # jobs
  // ----------------------------------------------------------------------

  @Test
  void theServiceIsRegisteredForServiceLoader(){
    assertEquals(ClickEndUserMonitoringService.class, service_.getClass());
    assertTrue(service_.isMonitoringServiceEnabled());
  }

  @Test
  void startOfClickPublishesTheInfoAndItsEvent(){
    service_.logUserActivity("request", INFO);
    final ODLLogRecord rec = onlyRecord();
    assertEquals("SOC", rec.getMessageId());
    assertEquals(Level.INFO, rec.getLevel());
    assertArrayEquals(ClickLoggerAttribute.getKeys(), rec.getSupplAttributeKeys());
    // Event fields fill indices 4 to 11 and context IDs 12 and 13. Indices 14 to 17 stay null at
    // the start of a click.
    assertArrayEquals(new String[]{ "1000", "1600", "/index.jspx", "w0", "pt1:save", "Save", "family", "button",
        "/region.xml", "region", "renderer", "action", "ctx-1", "ctx-0", null, null, null, null },
        rec.getSupplAttributeValues());
  }

  @Test
  void endOfClickPublishesTheInfoAndElapsedTimes() throws IOException {
    configure("oracle.clickhistory.EUM.calculateElapsedTime=true");
    service_.logUserActivity(INFO);
    final ODLLogRecord rec = onlyRecord();
    assertEquals("EOC", rec.getMessageId());
    assertArrayEquals(ClickLoggerAttribute.getKeys(), rec.getSupplAttributeKeys());
    // At the end, indices 4 to 11 stay null although INFO has an event. 600 = 1600 - 1000, 200 =
    // 1600 - 1400, and 1400 and 1300 are copied as they are.
    assertArrayEquals(new String[]{ "1000", "1600", "/index.jspx", "w0", null, null, null, null, null, null, null,
        null, "ctx-1", "ctx-0", "600", "1400", "1300", "200" }, rec.getSupplAttributeValues());
  }

  @Test
  void levelOffSwitchesTheServiceOff() throws IOException {
    configure("oracle.clickhistory.EUM.level=OFF");
    assertFalse(service_.isMonitoringServiceEnabled());
    // Even when called while switched off, the service must publish nothing.
    service_.logUserActivity("request", INFO);
    service_.logUserActivity(INFO);
    assertTrue(handler_.records_.isEmpty());
  }

  // ----------------------------------------------------------------------
  // # branches
  // ----------------------------------------------------------------------

  @Test
  void startOfClickWithoutEventInfoOrInfoPublishesNothing(){
    service_.logUserActivity("request",
        new UserActivityInfo("1000", "1600", "/index.jspx", "w0", "ctx-1", "ctx-0", "1400", "1300", null));
    // Null info must publish nothing, through both overloads, and must not throw.
    service_.logUserActivity("request", null);
    service_.logUserActivity(null);
    assertTrue(handler_.records_.isEmpty());
  }

  @Test
  void elapsedTimesNeedTheSettingAndWholeNumbers() throws IOException {
    service_.logUserActivity(INFO);
    assertNull(onlyRecord().getSupplAttributeValues()[ 14 ]);
    assertNull(onlyRecord().getSupplAttributeValues()[ 17 ]);

    configure("oracle.clickhistory.EUM.calculateElapsedTime=true");
    // "soon" is not a whole number, so the elapsed time is null, while 1600 - 1400 = 200 still
    // fills index 17.
    service_.logUserActivity(
        new UserActivityInfo("soon", "1600", "/index.jspx", "w0", "ctx-1", "ctx-0", "1400", "1300", EVENT));
    final String[] values = onlyRecord().getSupplAttributeValues();
    assertNull(values[ 14 ]);
    assertEquals("200", values[ 17 ]);
  }

  @Test
  void aMissingLoggerIsEnabledButNotLoggable(){
    final ClickLogger absent = new ClickLogger("oracle.clickhistory.test.Absent");
    assertFalse(absent.isDisable());
    assertFalse(absent.isLoggable(Level.INFO));
  }

  @Test
  void onlyODLHandlersOfTheLoggerAndItsParentsWhileTheyAreUsedGetRecords(){
    final List<LogRecord> plainRecords = new ArrayList<>();
    final Handler plain = new Handler(){
      @Override public void publish(LogRecord pRecord){ plainRecords.add(pRecord); }
      @Override public void flush(){ }
      @Override public void close(){ }
    };
    logger_.addHandler(plain);
    logger_.removeHandler(handler_);
    // After the reset, the parent has no handlers of its own, so the moved KeepingHandler is the
    // only ODLHandler a record can reach.
    logger_.getParent().addHandler(handler_);

    service_.logUserActivity(INFO);
    assertTrue(plainRecords.isEmpty());
    assertEquals(1, handler_.records_.size());

    // Stops the walk at the logger, whose only handler is the plain one, so the count stays at
    // one.
    logger_.setUseParentHandlers(false);
    service_.logUserActivity(INFO);
    assertEquals(1, handler_.records_.size());
  }

}
