/*
 * Spanish text for both keys, selected for the es locale by the ResourceBundle class-name suffix
 * convention.
 */
package oracle.clickhistory.messages;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class Messages_es extends ListResourceBundle implements MessageKeys, MessageIdKeyResourceBundle{
  
  /**
   * The quoted {0} keeps the clicked item's label inside literal double quotes.
   */
  static final Object[][] contents = {
    { MessageKeys.BRIEF_MESSAGE,  "El usuario ha hecho clic en \"{0}\".",},
    { MessageKeys.END_OF_ACTIVITY,  "Fin de ECID: {0}",},
  };

  @Override
  public Object[][] getContents() {
    return contents;
  }
  
}
