package com.velvedex.topoviz.client;

/**
 * This interface lists the message keys for the resources internationalization.
 */
public interface TopoMessages {

    /**
     * top level menu for domain list
     */
    public static final String DOMAIN = "DOMAIN";

    /**
     * error message if domain has no nodes   (param1)
     */
    public static final String NO_DEVICES_CONNECTED_TO = "NO_DEVICES_CONNECTED_TO";

    /**
     * Label for pivot IP input field
     */
    public static final String PIVOT_IP = "PIVOT_IP";

    /**
     * Label for LAYOUT combo
     */
    public static final String LAYOUT = "LAYOUT";

    /**
     * Label for num of hops combo
     */
    public static final String NUM_OF_HOPS = "NUM_OF_HOPS";

    /**
     * Text on First line when finding all nodes
     */
    public static final String FINDING_ALL = "FINDING_ALL";

    /**
     * Label for router filter check box
     */
    public static final String ROUTERS = "ROUTERS";

    /**
     * Label for switch filter check box
     */
    public static final String SWITCHES = "SWITCHES";

    /**
     * Label for nodes filter drop down
     */
    public static final String NODES = "NODES";

    /**
     * Label for node-r-r combination   (param1)   (param2)
     */
    public static final String ATTACHED_TO = "ATTACHED_TO";

    /**
     * Label for node-r-r combination dialog
     */
    public static final String WITHIN = "WITHIN";

    /**
     * Label for num of hops (singular) drop down
     */
    public static final String HOP = "HOP";

    /**
     * Label for num of hops (plural) drop down
     */
    public static final String HOPS = "HOPS";

    /**
     * Button text for displaying filter combos
     */
    public static final String FILTER = "FILTER";

    /**
     * Tool tip text for back button
     */
    public static final String BACK = "BACK";

    /**
     * Tool tip text for forward button
     */
    public static final String FORWARD = "FORWARD";

    /**
     * Tool tip text for ZOOM button
     */
    public static final String ZOOM = "ZOOM";

    /**
     * Tool tip text for Zoom in button
     */
    public static final String ZOOM_IN = "ZOOM_IN";

    /**
     * Tool tip text for Zoom out button
     */
    public static final String ZOOM_OUT = "ZOOM_OUT";

    /**
     * Tool tip text for Print button
     */
    public static final String PRINT = "PRINT";

    /**
     * Tool tip text for Save button
     */
    public static final String SAVE = "SAVE";

    /**
     * Tool tip text for FIT_WINDOW button
     */
    public static final String FIT_WINDOW = "FIT_WINDOW";

    /**
     * Tool tip text for SELECTION button
     */
    public static final String SELECT = "SELECT";

    /**
     * Tool tip text for LINK_LEVEL_SPIN button
     */
    public static final String LINK_LEVEL_SPIN = "LINK_LEVEL_SPIN";

    /**
     * Tool tip text for LAYOUT_SELECTOR button
     */
    public static final String LAYOUT_SELECTOR = "LAYOUT_SELECTOR";

    /**
     * Tool tip text for DO_HIERARCHICAL button
     */
    public static final String DO_HIERARCHICAL = "DO_HIERARCHICAL";

    /**
     * Tool tip text for DO_SYMMETRIC button
     */
    public static final String DO_SYMMETRIC = "DO_SYMMETRIC";

    /**
     * Tool tip text for DO_ORTHOGONAL button
     */
    public static final String DO_ORTHOGONAL = "DO_ORTHOGONAL";

    /**
     * Tool tip text for DO_CIRCULAR button
     */
    public static final String DO_CIRCULAR = "DO_CIRCULAR";

    /**
     * Tool tip text for REFRESH button
     */
    public static final String REFRESH = "REFRESH";

    /**
     * Tool tip text for STOP button
     */
    public static final String STOP = "STOP";

    /**
     * Tool tip text for VIEW button
     */
    public static final String VIEW = "VIEW";

    /**
     * Tool tip text for FLUSH_CACHE button
     */
    public static final String FLUSH_CACHE = "FLUSH_CACHE";

    /**
     * Tool tip text for DEVICE_INFO button
     */
    public static final String DEVICE_INFO = "DEVICE_INFO";

    /**
     * Tool tip text for CONNECTIVITY button
     */
    public static final String CONNECTIVITY = "CONNECTIVITY";

    /**
     * Tool tip text for INTERFACES button
     */
    public static final String INTERFACES = "INTERFACES";

}
