/*
 * Loads the message bundle for each listed locale and checks that the exact bundle class is the
 * one returned. It also formats both message keys with a sample argument and checks that the
 * argument appears with no placeholder or doubled quote left.
 */
package oracle.clickhistory.messages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.MessageFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

/**
 * Each locale's bundle is found and fills {0} in both keys.
 */
class MessagesTest {

  @Test
  void everyLocaleGivesItsBundleWithBothKeysAsPatterns(){
    final Map<Locale, Class<?>> bundles = new LinkedHashMap<>();
    bundles.put(Locale.ROOT, Messages.class);
    bundles.put(Locale.GERMAN, Messages_de.class);
    // No Locale constant names Spanish or Brazilian Portuguese.
    bundles.put(new Locale("es"), Messages_es.class);
    bundles.put(Locale.FRENCH, Messages_fr.class);
    bundles.put(Locale.ITALIAN, Messages_it.class);
    bundles.put(Locale.JAPANESE, Messages_ja.class);
    bundles.put(Locale.KOREAN, Messages_ko.class);
    bundles.put(new Locale("pt", "BR"), Messages_pt_BR.class);
    bundles.put(Locale.SIMPLIFIED_CHINESE, Messages_zh_CN.class);
    bundles.put(Locale.TRADITIONAL_CHINESE, Messages_zh_TW.class);
    for(Map.Entry<Locale, Class<?>> e : bundles.entrySet()){
      final ResourceBundle bundle = ResourceBundle.getBundle("oracle.clickhistory.messages.Messages", e.getKey());
      // Falling back to a parent or to the default locale's bundle would return another class and
      // fail here.
      assertEquals(e.getValue(), bundle.getClass());
      for(String key : new String[]{ MessageKeys.BRIEF_MESSAGE, MessageKeys.END_OF_ACTIVITY }){
        final String text = new MessageFormat(bundle.getString(key), e.getKey()).format(new Object[]{ "pt1:save" });
        // A lone apostrophe in a pattern quotes what follows, hiding {0} and leaving "{" in the
        // output. A "''" left in the output shows the pattern quoted its apostrophes twice.
        assertTrue(text.contains("pt1:save") && !text.contains("{") && !text.contains("''"), key + ": " + text);
      }
    }
  }

}
