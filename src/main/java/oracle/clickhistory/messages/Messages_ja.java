/*
 * Japanese text for both keys, matched to the ja locale by the ResourceBundle class-name suffix.
 */
package oracle.clickhistory.messages;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class Messages_ja extends ListResourceBundle implements MessageKeys, MessageIdKeyResourceBundle{
  
  static final Object[][] contents = {
    { MessageKeys.BRIEF_MESSAGE,  "ユーザーは\"{0}\"をクリックしました。",},
    { MessageKeys.END_OF_ACTIVITY,  "ECID: {0}の終わり",},
  };

  @Override
  public Object[][] getContents() {
    // Hands back the same static array on each call; no per-call copy is made.
    return contents;
  }
  
}
