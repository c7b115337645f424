/*
 * Stand-in for the web framework's UserActivityInfo, which no registry serves: what the browser reported of one
 * click. Only the members that this project, its example and its tests call are here. All values are Strings;
 * times are milliseconds since the epoch, as the browser's clock gives them.
 */
package oracle.adf.view.rich.monitoring;

/**
 * The times, view, window and context IDs of one click, with the event that started it.
 */
public final class UserActivityInfo {

  // ----------------------------------------------------------------------
  // # field(s)
  // ----------------------------------------------------------------------

  private final String clientStartTime_;
  private final String clientEndTime_;
  private final String viewId_;
  private final String windowId_;
  private final String contextId_;
  private final String parentContextId_;
  private final String responseReceivedTime_;
  private final String parentResponseReceivedTime_;
  private final EventInfo eventInfo_;

  // ----------------------------------------------------------------------
  // # constructor(s)
  // ----------------------------------------------------------------------

  /**
   * Holds the given values; any of them may be <code>null</code>.
   */
  public UserActivityInfo(String pClientStartTime, String pClientEndTime, String pViewId, String pWindowId,
                          String pContextId, String pParentContextId, String pResponseReceivedTime,
                          String pParentResponseReceivedTime, EventInfo pEventInfo){
    this.clientStartTime_ = pClientStartTime;
    this.clientEndTime_ = pClientEndTime;
    this.viewId_ = pViewId;
    this.windowId_ = pWindowId;
    this.contextId_ = pContextId;
    this.parentContextId_ = pParentContextId;
    this.responseReceivedTime_ = pResponseReceivedTime;
    this.parentResponseReceivedTime_ = pParentResponseReceivedTime;
    this.eventInfo_ = pEventInfo;
  }

  // ----------------------------------------------------------------------
  // # method(s)
  // ----------------------------------------------------------------------

  /** The time the click started. */
  public String getClientStartTime(){ return clientStartTime_; }

  /** The time the click ended. */
  public String getClientEndTime(){ return clientEndTime_; }

  /** The ID of the view clicked in. */
  public String getViewId(){ return viewId_; }

  /** The ID of the browser window. */
  public String getWindowId(){ return windowId_; }

  /** The ID of the click's context. */
  public String getContextId(){ return contextId_; }

  /** The ID of the parent context. */
  public String getParentContextId(){ return parentContextId_; }

  /** The time the response was received. */
  public String getResponseReceivedTime(){ return responseReceivedTime_; }

  /** The time the parent's response was received. */
  public String getParentResponseReceivedTime(){ return parentResponseReceivedTime_; }

  /** The event that started the click, or <code>null</code>. */
  public EventInfo getEventInfo(){ return eventInfo_; }

  // ----------------------------------------------------------------------

  /**
   * The component event of a click.
   */
  public static final class EventInfo {

    private final String componentClientId_;
    private final String componentDisplayName_;
    private final String componentFamily_;
    private final String componentType_;
    private final String regionViewId_;
    private final String regionViewName_;
    private final String rendererType_;
    private final String type_;

    /**
     * Holds the given values; any of them may be <code>null</code>.
     */
    public EventInfo(String pComponentClientId, String pComponentDisplayName, String pComponentFamily,
                     String pComponentType, String pRegionViewId, String pRegionViewName, String pRendererType,
                     String pType){
      this.componentClientId_ = pComponentClientId;
      this.componentDisplayName_ = pComponentDisplayName;
      this.componentFamily_ = pComponentFamily;
      this.componentType_ = pComponentType;
      this.regionViewId_ = pRegionViewId;
      this.regionViewName_ = pRegionViewName;
      this.rendererType_ = pRendererType;
      this.type_ = pType;
    }

    /** The client ID of the component. */
    public String getComponentClientId(){ return componentClientId_; }

    /** The display name of the component. */
    public String getComponentDisplayName(){ return componentDisplayName_; }

    /** The family of the component. */
    public String getComponentFamily(){ return componentFamily_; }

    /** The type of the component. */
    public String getComponentType(){ return componentType_; }

    /** The ID of the region's view. */
    public String getRegionViewId(){ return regionViewId_; }

    /** The name of the region's view. */
    public String getRegionViewName(){ return regionViewName_; }

    /** The renderer type of the component. */
    public String getRendererType(){ return rendererType_; }

    /** The type of the event. */
    public String getType(){ return type_; }
  }

}
