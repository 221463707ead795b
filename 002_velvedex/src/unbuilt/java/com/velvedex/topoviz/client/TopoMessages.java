/*
 * Holds the keys used to look up user-facing text through TopoProperty.getString, as
 * TopoDetailsPanel does for its button labels and tooltips. A constant's value, not its name, is
 * the key that must exist in the message source. The first group of values equals their names; the
 * rest put a dot between a group prefix and the entry, so TEXT_EXPAND_BUTTON is looked up as
 * TEXT.EXPAND_BUTTON.
 */
package com.velvedex.topoviz.client;

/**
 * Interface fields are implicitly public static final, and these string constants are compile-time
 * constants, so their values are copied into the classes that use them and those classes must be
 * recompiled when a value changes.
 */
public interface TopoMessages {
    /**
     * From here through INTERFACES each value is identical to its constant name.
     */
    public static final String DOMAIN = "DOMAIN";
    public static final String NO_DEVICES_CONNECTED_TO = "NO_DEVICES_CONNECTED_TO";
    public static final String PIVOT_IP = "PIVOT_IP";
    public static final String LAYOUT = "LAYOUT";
    public static final String NUM_OF_HOPS = "NUM_OF_HOPS";
    public static final String FINDING_ALL = "FINDING_ALL";
    public static final String ROUTERS = "ROUTERS";
    public static final String SWITCHES = "SWITCHES";
    public static final String NODES = "NODES";
    public static final String ATTACHED_TO = "ATTACHED_TO";
    public static final String WITHIN = "WITHIN";
    /**
     * HOP and HOPS are separate keys, so each needs its own entry in the message source.
     */
    public static final String HOP = "HOP";
    public static final String HOPS = "HOPS";
    public static final String FILTER = "FILTER";
    public static final String BACK = "BACK";
    public static final String FORWARD = "FORWARD";
    public static final String ZOOM = "ZOOM";
    public static final String ZOOM_IN = "ZOOM_IN";
    public static final String ZOOM_OUT = "ZOOM_OUT";
    public static final String PRINT = "PRINT";
    public static final String SAVE = "SAVE";
    public static final String FIT_WINDOW = "FIT_WINDOW";
    public static final String SELECT = "SELECT";
    public static final String LINK_LEVEL_SPIN = "LINK_LEVEL_SPIN";
    public static final String LAYOUT_SELECTOR = "LAYOUT_SELECTOR";
    public static final String DO_HIERARCHICAL = "DO_HIERARCHICAL";
    public static final String DO_SYMMETRIC = "DO_SYMMETRIC";
    public static final String DO_ORTHOGONAL = "DO_ORTHOGONAL";
    public static final String DO_CIRCULAR = "DO_CIRCULAR";
    public static final String REFRESH = "REFRESH";
    public static final String STOP = "STOP";
    public static final String VIEW = "VIEW";
    public static final String FLUSH_CACHE = "FLUSH_CACHE";
    public static final String DEVICE_INFO = "DEVICE_INFO";
    public static final String CONNECTIVITY = "CONNECTIVITY";
    public static final String INTERFACES = "INTERFACES";
    /**
     * From here on the value swaps the underscore after the group prefix for a dot, e.g.
     * BACKGROUND_TOOLS_ZOOM_IN is looked up as BACKGROUND_TOOLS.ZOOM_IN.
     */
    public static final String BACKGROUND_TOOLS_ZOOM_IN = "BACKGROUND_TOOLS.ZOOM_IN";
    public static final String BACKGROUND_TOOLS_ZOOM_OUT = "BACKGROUND_TOOLS.ZOOM_OUT";
    public static final String BACKGROUND_TOOLS_ZOOM_100 = "BACKGROUND_TOOLS.ZOOM_100";
    public static final String BACKGROUND_TOOLS_PARENT_NAVIGATE =
            "BACKGROUND_TOOLS.PARENT_NAVIGATE";
    public static final String MESSAGE_TITLE_ALERT = "MESSAGE_TITLE.ALERT";
    public static final String MESSAGE_TITLE_ERROR = "MESSAGE_TITLE.ERROR";
    public static final String MESSAGE_TITLE_WARNING = "MESSAGE_TITLE.WARNING";
    public static final String MESSAGE_BODY_PARSE_ERROR = "MESSAGE_BODY.PARSE_ERROR";
    public static final String MESSAGE_BODY_RESYNC_MAP_ERROR = "MESSAGE_BODY.RESYNC_MAP_ERROR";
    public static final String MESSAGE_BODY_FLUSH_CACHE_ERROR = "MESSAGE_BODY.FLUSH_CACHE_ERROR";
    public static final String MESSAGE_BODY_DEVICE_NOT_IN_TOPOLOGY =
            "MESSAGE_BODY.DEVICE_NOT_IN_TOPOLOGY";
    public static final String MESSAGE_BODY_DETAILS_FOR = "MESSAGE_BODY.DETAILS_FOR";
    public static final String MESSAGE_BODY_REFRESH_MAP = "MESSAGE_BODY.REFRESH_MAP";
    /**
     * The value ends in TOPOLOGY_UPDATE, without the trailing D of the constant name; the message
     * source must contain the value as written here.
     */
    public static final String MESSAGE_BODY_TOPOLOGY_UPDATED = "MESSAGE_BODY.TOPOLOGY_UPDATE";
    public static final String MESSAGE_BODY_FLUSH_CACHE = "MESSAGE_BODY.FLUSH_CACHE";
    public static final String MESSAGE_BODY_FLUSH_CACHE_AND_RESYNC =
            "MESSAGE_BODY.FLUSH_CACHE_AND_RESYNC";
    public static final String STANDARD_TOOLS_CHILD_NAVIGATE = "STANDARD_TOOLS.CHILD_NAVIGATE";
    public static final String STANDARD_TOOLS_FIND_IN_HOP_VIEW =
            "STANDARD_TOOLS.FIND_IN_HOP_VIEW";
    public static final String STANDARD_TOOLS_FIND_IN_NETWORK_VIEW =
            "STANDARD_TOOLS.FIND_IN_NETWORK_VIEW";
    public static final String STANDARD_TOOLS_SHOW_MPLS_CORE =
            "STANDARD_TOOLS.SHOW_MPLS_CORE";
    public static final String STANDARD_TOOLS_REPOPULATE_TOPOLOGY =
            "STANDARD_TOOLS.REPOPULATE_TOPOLOGY";
    public static final String STANDARD_TOOLS_LAUNCH_AEL = "STANDARD_TOOLS.LAUNCH_AEL";
    public static final String STANDARD_TOOLS_LAUNCH_AEL_FOR =
            "STANDARD_TOOLS.LAUNCH_AEL_FOR";
    public static final String STANDARD_TOOLS_LAUNCH_MIB_BROWSER =
            "STANDARD_TOOLS.LAUNCH_MIB_BROWSER";
    public static final String STANDARD_TOOLS_PING = "STANDARD_TOOLS.PING";
    public static final String STANDARD_TOOLS_SHOW_DETAILS =
            "STANDARD_TOOLS.SHOW_DETAILS";
    public static final String STATUS_REQUESTING_VIEW = "STATUS.REQUESTING_VIEW";
    /**
     * PART1, PART2 and the undivided STATUS.CURRENT_GRAPH are three independent keys, each needing
     * its own entry.
     */
    public static final String STATUS_CURRENT_GRAPH_PART1 =
            "STATUS.CURRENT_GRAPH_PART1";
    public static final String STATUS_CURRENT_GRAPH_PART2 =
            "STATUS.CURRENT_GRAPH_PART2";
    public static final String STATUS_CURRENT_GRAPH = "STATUS.CURRENT_GRAPH";
    public static final String STATUS_READY = "STATUS.READY";
    /**
     * The TEXT and TOOLTIP keys for the expand, collapse and close buttons are the ones
     * TopoDetailsPanel reads when it builds its button row.
     */
    public static final String TEXT_EXPAND_BUTTON = "TEXT.EXPAND_BUTTON";
    public static final String TEXT_COLLAPSE_BUTTON = "TEXT.COLLAPSE_BUTTON";
    public static final String TEXT_CLOSE_BUTTON = "TEXT.CLOSE_BUTTON";
    public static final String TOOLTIP_MORE_DETAILS = "TOOLTIP.MORE_DETAILS";
    public static final String TOOLTIP_EXPAND_BUTTON = "TOOLTIP.EXPAND_BUTTON";
    public static final String TOOLTIP_COLLAPSE_BUTTON = "TOOLTIP.COLLAPSE_BUTTON";
    public static final String TOOLTIP_CLOSE_BUTTON = "TOOLTIP.CLOSE_BUTTON";
    public static final String TOOLTIP_GRAPH_WINDOW = "TOOLTIP.GRAPH_WINDOW";
    public static final String WINDOW_TITLE_OVERVIEW = "WINDOW_TITLE.OVERVIEW";
    public static final String WINDOW_TITLE_SAVE_AS_IMAGE = "WINDOW_TITLE.SAVE_AS_IMAGE";
    public static final String WINDOW_TITLE_PRINT_PREVIEW = "WINDOW_TITLE.PRINT_PREVIEW";
    /**
     * These values are lookup keys, not sizes; any width or height comes from the text the message
     * source holds for them.
     */
    public static final String SHOWDETAILS_DIALOG_WIDTH = "SHOWDETAILS_DIALOG.WIDTH";
    public static final String SHOWDETAILS_DIALOG_HEIGHT = "SHOWDETAILS_DIALOG.HEIGHT";
}
