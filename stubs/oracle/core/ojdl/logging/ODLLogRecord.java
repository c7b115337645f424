/*
 * Stand-in for the logging library's ODLLogRecord, which no registry serves: a log record with a message ID and
 * supplemental attributes. Only the members that this project, its example and its tests call are here.
 */
package oracle.core.ojdl.logging;

import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * A log record that carries a message ID and supplemental attributes, keys and values by index.
 */
public class ODLLogRecord extends LogRecord {

  // ----------------------------------------------------------------------
  // # field(s)
  // ----------------------------------------------------------------------

  private String messageId_;
  private String[] supplAttributeKeys_;
  private String[] supplAttributeValues_;

  // ----------------------------------------------------------------------
  // # constructor(s)
  // ----------------------------------------------------------------------

  /**
   * A record at <code>pLevel</code> with the message <code>pMessage</code>, which may be <code>null</code>.
   */
  public ODLLogRecord(Level pLevel, String pMessage){
    super(pLevel, pMessage);
  }

  // ----------------------------------------------------------------------
  // # method(s)
  // ----------------------------------------------------------------------

  /** The message ID. */
  public String getMessageId(){ return messageId_; }

  /** Sets the message ID. */
  public void setMessageId(String pMessageId){ this.messageId_ = pMessageId; }

  /** The supplemental attribute keys. */
  public String[] getSupplAttributeKeys(){ return supplAttributeKeys_; }

  /** Sets the supplemental attribute keys. */
  public void setSupplAttributeKeys(String[] pKeys){ this.supplAttributeKeys_ = pKeys; }

  /** The supplemental attribute values, by the index of their keys. */
  public String[] getSupplAttributeValues(){ return supplAttributeValues_; }

  /** Sets the supplemental attribute values, by the index of their keys. */
  public void setSupplAttributeValues(String[] pValues){ this.supplAttributeValues_ = pValues; }

}
