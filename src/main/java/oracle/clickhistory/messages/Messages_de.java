/*
 * German text for both keys, chosen by the ResourceBundle naming rule for the de locale; any key
 * missing here would come from Messages.
 */
package oracle.clickhistory.messages;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class Messages_de extends ListResourceBundle implements MessageKeys, MessageIdKeyResourceBundle{
  
  static final Object[][] contents = {
    { MessageKeys.BRIEF_MESSAGE,  "Der Benutzer hat auf \"{0}\" geklickt.",},
    { MessageKeys.END_OF_ACTIVITY,  "Ende von ECID: {0}",},
  };

  /**
   * Returns the shared static array itself rather than a copy, so every lookup reads the same
   * rows.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }
  
}
