/*
 * Stand-in for the logging library's ODLHandler, which no registry serves: the real one writes the diagnostic log;
 * this one writes each record as one line on standard output. A logging configuration's handlers= line can
 * create it.
 */
package oracle.core.ojdl.logging;

import java.time.Instant;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * Writes each record as one line on standard output: time, level, message ID, then <code>[key: value]</code>
 * for each supplemental attribute that has a value, then the message when there is one.
 */
public class ODLHandler extends Handler {

  // ----------------------------------------------------------------------
  // # method(s)
  // ----------------------------------------------------------------------

  /**
   * Writes <code>pRecord</code> as one line on standard output.
   */
  @Override
  public void publish(LogRecord pRecord){
    final StringBuilder line = new StringBuilder();
    line.append(Instant.ofEpochMilli(pRecord.getMillis())).append(' ').append(pRecord.getLevel());
    if(pRecord instanceof ODLLogRecord){
      final ODLLogRecord rec = (ODLLogRecord) pRecord;
      line.append(' ').append(rec.getMessageId());
      final String[] keys = rec.getSupplAttributeKeys();
      final String[] values = rec.getSupplAttributeValues();
      for(int i = 0; keys != null && values != null && i < keys.length && i < values.length; i++){
        if(values[ i ] != null){
          line.append(" [").append(keys[ i ]).append(": ").append(values[ i ]).append(']');
        }
      }
    }
    if(pRecord.getMessage() != null) line.append(' ').append(pRecord.getMessage());
    System.out.println(line);
  }

  /** Flushes standard output. */
  @Override
  public void flush(){
    System.out.flush();
  }

  /** Flushes standard output, which stays open. */
  @Override
  public void close(){
    flush();
  }

}
