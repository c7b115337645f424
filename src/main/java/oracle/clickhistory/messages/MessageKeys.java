/*
 * Key names shared by every click-history message bundle class below.
 */
package oracle.clickhistory.messages;

public interface MessageKeys {

  public static final String BRIEF_MESSAGE             = "BRIEF_MESSAGE";
  public static final String END_OF_ACTIVITY          = "END_OF_ACTIVITY";
    
}
