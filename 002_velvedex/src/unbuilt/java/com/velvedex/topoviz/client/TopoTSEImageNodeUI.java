package com.velvedex.topoviz.client;

import com.velvedex.topoviz.client.transport.TopoClientServletAdapter;
import com.tomsawyer.editor.TSEColor;
import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.TSEObjectUI;
import com.tomsawyer.editorx.ui.TSEImageNodeUI;
import com.tomsawyer.graph.TSGraphObjectTable;
import com.tomsawyer.util.TSConstRect;
import com.tomsawyer.util.TSList;
import com.tomsawyer.util.TSProperty;
import com.tomsawyer.util.TSTransform;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;
import java.io.IOException;
import java.io.Writer;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * @Brief
 * 		Customizes {@link com.tomsawyer.editorx.ui.TSEImageNodeUI} to provide for alarm severity 
 * 		handling and correct ISM image selection when zooming in or out
 */
public class TopoTSEImageNodeUI extends TSEImageNodeUI implements ImageObserver {
    /**
     * Property names used by getProperties(), getChangedProperties() and setProperty().
     */
    public static final String IMAGENAME = "imagename";

    public static final String DOMAIN = "DOMAIN";

    public static final String OBJ_ID = "objid";

    public static final String ENTITY_NAME = "EntityName";

    public static final String IP_ADDRESS = "IPAddress";

    public static final String TOPOVIZ_TYPE = "topoVizType";

    public static final String NAME_TEXT = "nameText";

    public static final String IP_TEXT = "ipText";

    public static final String PIVOT_NODE = "pivotNode";

    private static final String STD_EXT = ".png";

    /**
     * Indexed by severity value, 0 (Clear) to 5 (Critical), in draw().
     */
    private static Color[] ms_SeverityColor = {new Color(0, 205, 0),// Clear
            new Color(178, 58, 238),// Indeterminate
            new Color(99, 184, 255),// Informational
            new Color(255, 255, 0),// Warning
            new Color(255, 179, 41),// Minor
            new Color(255, 0, 0)// Critical
    };

    /**
     * Always one of ms_ImageSizes; it is part of the server image name.
     */
    private int m_CurrentResolution = 32;

    private static int[] ms_ImageSizes = {16, 24, 32, 48, 64};

    /**
     * Parallel to ms_ImageSizes: a node must be larger than ms_ImageSizesSev[i] on its shorter
     * side to use ms_ImageSizes[i] unscaled.
     */
    private static int[] ms_ImageSizesSev = {20, 30, 38, 60, 80};

    /**
     * Image names starting with one of these are treated as standard and resolved per zoom level
     * in draw().
     */
    private static String[] ms_StandardImages = {"router", "switch",
            "end_node", "hub", "cloud"};

    private static final String DEFAULT_FONT = "SansSerif";

    private static final int DEFAULT_FONT_SIZE = 10;

    private static final String MIN_FONT_SIZE_PROP = "font.minsize";

    private static final int DEFAULT_MIN_FONT_SIZE = 8;

    private static Font ms_Font = new Font(DEFAULT_FONT, 0, DEFAULT_FONT_SIZE);

    private Image m_CurrentImage = null;

    private TSEGraphWindow m_GraphWindow = null;

    private boolean m_StandardImage = true;

    private String m_ImageName = null;

    //  'objId' is the numeric value associated
    //  with the object in the database.
    private String objId = null;

    private String m_Ip;

    private String m_EntityName;

    private String m_TopoVizType;

    private String m_Domain;

    private String m_ToolTip = "";

    private String m_ClassName = null;

    private TopoClient m_Client;

    private String nameText = null;

    private String ipText = null;

    boolean pivotNode = false;

    /**
     * -1 means no severity in any domain; otherwise the highest value stored in m_Severity.
     */
    private int m_MaxSeverity = -1;

    /**
     * Maps domain name to that domain's Integer severity.
     */
    private Hashtable m_Severity = new Hashtable();

    //  Used <boolean> m_SeverityChanged to help in
    //  optimizing image refresh.
    private boolean m_SeverityChanged = false;

    public TopoTSEImageNodeUI() {
        super();
    }

    public void setClient(TopoClient client) {
        m_Client = client;
    }

    public TSEColor getSelectedColor() {
        return TSEColor.red;
    }

    /* (non-Javadoc)
     * @see com.tomsawyer.editorx.ui.TSEImageNodeUI#drawSelected(com.tomsawyer.editor.TSEGraphWindow, java.awt.Graphics, com.tomsawyer.util.TSTransform)
     */
    public void drawSelected(
            TSEGraphWindow window, Graphics graphics, TSTransform transform) {

        // Connector fill is set to red before drawing so the selected node matches
        // getSelectedColor().
        setConnectorFillColor(TSEColor.red);
        draw(window, graphics, transform);
        drawGrapples(window, graphics, transform);
    }

    /* (non-Javadoc)
     * @see com.tomsawyer.editorx.ui.TSEImageNodeUI#copy(com.tomsawyer.editor.TSEObjectUI)
     */
    public void copy(TSEObjectUI source) {
        super.copy(source);
        // Severity state is not copied.
        TopoTSEImageNodeUI other = (TopoTSEImageNodeUI) source;
        m_ImageName = other.m_ImageName;
        m_StandardImage = other.m_StandardImage;
        m_CurrentImage = other.m_StandardImage ? null : other.m_CurrentImage;
        m_Client = other.m_Client;
        objId = other.objId;
        nameText = other.nameText;
        ipText = other.ipText;
        m_Ip = other.m_Ip;
        m_EntityName = other.m_EntityName;
        m_TopoVizType = other.m_TopoVizType;
        m_Domain = other.m_Domain;
        pivotNode = other.pivotNode;
    }

    /* (non-Javadoc)
     * @see com.tomsawyer.editorx.ui.TSEImageNodeUI#draw(com.tomsawyer.editor.TSEGraphWindow, java.awt.Graphics, com.tomsawyer.util.TSTransform)
     */
    public void draw(TSEGraphWindow graphWin,
            Graphics graphics,
                     TSTransform transform) {
        //  Restore Node Width and Height to normal.
        getOwnerNode().setSize(
                getOwnerNode().getOriginalSize().getWidth(),
                getOwnerNode().getOriginalSize().getHeight());
        //  Keep drawing Image Node background as not transparent.
        setTransparent(false);
        m_GraphWindow = graphWin;

        //  Find the size of the node in device units.
        int wd = transform.widthToDevice(getOwnerNode().getWidth());
        //  Subtract any space for the text name.
        int hd = transform.heightToDevice(
                getOwnerNode().getHeight() - getTextHeight());

        //  The minimum side.
        int md = Math.min(wd, hd);

        //  Set scaling to true for now.
        boolean scaling = true;

        //  If we don't have an ISM image, then
        //  the base image is a transparent png.
        if (m_StandardImage) {
            //  If its possible the image size has changed
            //  then we will need to refresh the image.
            int ns = m_CurrentResolution;

            // Thresholds come from ms_ImageSizesSev, but the chosen size always comes from
            // ms_ImageSizes at the same index, so both arrays must stay the same length. Below 20
            // device pixels the 16 image is scaled down; above 80 * 1.5 = 120 the 64 image is
            // scaled up.
            if (md < ms_ImageSizesSev[0])
                //  If minimum side is less than the smallest image
                //  then adjust the new size to the smallest image.
                ns = ms_ImageSizes[0];
            else if (md > ms_ImageSizesSev[ms_ImageSizes.length - 1] * 1.5)
                //  If minimum side greater than 1.5 times the largest
                //  then set the new size to the largest image size.
                ns = ms_ImageSizes[ms_ImageSizes.length - 1];
            else {
                //  Else pick the largest image size whose
                //  severity size is smaller than the minimum side.
                scaling = false;
                // Keeps the last index whose threshold md exceeds, e.g. md = 45 passes 20, 30 and
                // 38 and gives 32. With md exactly 20 no threshold is exceeded, so ns keeps the
                // previous resolution.
                for (int i = 0; i < ms_ImageSizesSev.length; i++)
                    if (md > ms_ImageSizesSev[i])
                        //  Then set the new size.
                        ns = ms_ImageSizes[i];
            }

            //  Check if the image is null, the image size
            //  has changed or the severity is different.
            if ((m_CurrentImage == null) ||
                    (m_CurrentResolution != ns) || m_SeverityChanged) {
                m_CurrentResolution = ns;

                // Server image name is base, resolution and optional severity, e.g.
                // "router_32_5.png", or "router_32.png" when no severity is set.
                String imageName = m_ImageName + "_" + m_CurrentResolution;
                //  Append the severity of the object
                //  to the image name.

                if (m_MaxSeverity >= 0)
                    imageName += "_" + m_MaxSeverity;
                //  Add the file extension.
                imageName += STD_EXT;//".png";

                //  Try loading the image from the server.
                try {
                    // A failed load keeps the previous m_CurrentImage, so the node is still drawn
                    // with the last image it had.
                    m_CurrentImage = m_Client.callServer().getImage(imageName);
                }
                catch (Exception ex) {
                    System.err.println(
                            "Unable to load device image: " + imageName);
                    ex.printStackTrace();
                }
            }
        }

        if (m_CurrentImage == null) {
            drawText(graphics, transform);
            return;
        }

        //  The ISM image width and height are the current width and height.
        int imageWidth = m_CurrentImage.getWidth(this);
        // Loaded asynchronously; this observer is passed so unknown dimensions can be reported
        // later through imageUpdate().
        int imageHeight = m_CurrentImage.getHeight(this);

        //  If we are scaling the current image, then
        //  we need to set the width and height to the new
        //  minimum side
        if (scaling) {
            // When scaling, the image is drawn as a square of the node's shorter side.
            imageWidth = md;
            imageHeight = md;
        }

        //  Find the x & y postions in device units,
        //  and subtract the image width and height.    
        int ix = transform.xToDevice(getOwnerNode().getCenterX()) - imageWidth / 2;
        int iy = transform.yToDevice(getOwnerNode().getTop());

        int x = transform.xToDevice(getOwnerNode().getLeft());
        int y = transform.yToDevice(getOwnerNode().getTop());

        //  Draw the text and image.
        drawText(graphics, transform);

        // Only non-standard images get a severity diamond; standard images carry the severity in
        // their file name instead.
        if (!m_StandardImage &&
                m_MaxSeverity != -1) {
            //  Depending on the severity of the
            //  object, draw a diamond in the opaque
            //  area of the transparent png.
            Polygon diamond = new Polygon();
            // Integer division truncates first: for imageHeight 32 the side points sit at 32 / 3 *
            // 2 = 20, not 21, and the top point at 10.
            diamond.addPoint(ix, y + imageHeight / 3 * 2);
            diamond.addPoint(ix + imageWidth / 2, y + imageHeight / 3);
            diamond.addPoint(ix + imageWidth, y + imageHeight / 3 * 2);
            diamond.addPoint(ix + imageWidth / 2, y + imageHeight);
            // m_MaxSeverity indexes ms_SeverityColor directly, so severities must stay in 0..5.
            graphics.setColor(ms_SeverityColor[m_MaxSeverity]);
            graphics.fillPolygon(diamond);
            graphics.setColor(Color.black);
            graphics.drawPolygon(diamond);
        }

        graphics.drawImage(
                m_CurrentImage,
                ix,
                iy,
                imageWidth,
                imageHeight,
                this);
    }

    /**
     * Draw the text.
     *
     * @param graphics A <code>java.awt.Graphics</code> object.
     */
    public void drawText(
            Graphics graphics, TSTransform transform) {
        int nx = transform.xToDevice(getOwnerNode().getLeft());
        int nw = transform.widthToDevice(getOwnerNode().getWidth());

        String text = getOwnerNode().getText();

        Rectangle drect = transform.getDeviceBounds();
        TSConstRect wrect = transform.getWorldBounds();

        //  Compute the ratio of the graph width and the device width.
        double zoom = wrect.getWidth() / drect.getWidth();
        // Font scales with zoom: world 2000 over device 1000 gives zoom 2 and 10 / 2 = 5, which is
        // then raised to the minimum (8 by default).
        float fsize = (float) (DEFAULT_FONT_SIZE / zoom);
        //  Minimum font size from the client properties.
        int minfsize = m_Client.getTopoStaticStorage()
                  .getClientFileProperty(
                        MIN_FONT_SIZE_PROP, DEFAULT_MIN_FONT_SIZE);
        // The minimum font size from the client properties wins over the zoom-derived size.
        if (fsize < minfsize) fsize = minfsize;
        //  Set the font.
        graphics.setFont(ms_Font.deriveFont(fsize));
        //  Retrieve the height of the text.
        int th = graphics.getFontMetrics().getHeight();
        int tw = graphics.getFontMetrics().stringWidth(text);

        int ty = transform.yToDevice(getOwnerNode().getBottom() + getTextHeight());
        int tx = nx + nw / 2 - tw / 2;

        //  Fill the text rectangle with white.
        graphics.setColor(Color.white);
        // The white box behind the label keeps it readable over edges and the image.
        graphics.fillRect(tx, ty, tw, th);
        //  Draw the text in black
        graphics.setColor(Color.black);
        // Baseline placed at three quarters of the line height inside the white box.
        graphics.drawString(text, tx, ty + (int) (th * 0.75));
    }

    /**
     * Set the severity for this Node. Only the highest severity is actually
     * stored.
     *
     * @param s
     * @param domain
     */
    public void setSeverity(int s, String domain) {
        // Severity is kept per domain; the node shows the maximum across all domains.
        Integer i = (Integer) m_Severity.get(domain);
        if (i != null) {
            // Repeating the same severity for a domain leaves m_SeverityChanged untouched, so
            // draw() does not reload the image.
            if (i.intValue() == s)
                //  We don't have a new severity so return.
                return;
        }

        //  Put domain, severity in hash.
        m_Severity.put(domain, new Integer(s));

        //  Find the maximum severity
        int max = -1;
        for (Iterator iterator = m_Severity.values().iterator();
             iterator.hasNext();) {
            Integer e = (Integer) iterator.next();
            if (e.intValue() > max)
                max = e.intValue();
        }

        // m_SeverityChanged is only raised when the overall maximum moves, e.g. a lower severity
        // in a second domain changes nothing.
        if (max != m_MaxSeverity) {
            m_MaxSeverity = max;
            m_SeverityChanged = true;
        }
    }

    /**
     * Clear the Severity for this Node.
     */
    public void clearSeverity() {
        // Drops every domain's entry; setSeverity then starts from an empty table.
        m_MaxSeverity = -1;
        // m_SeverityChanged is not raised here.
        m_Severity = new Hashtable();
    }

    /**
     * @return the value of the highest severity.
     */
    public int getSeverity() {
        return m_MaxSeverity;
    }

    /**
     * @return the value of (comma separated) domains
     */
    public Set getDomains() {
        HashSet hs = new HashSet();

        //  Check if Node has Domain attribute,
        //  if so, then get comma separated values.
        if (m_Domain != null) {
            // Empty tokens are skipped and duplicates collapse; tokens are not trimmed, so "a, b"
            // yields "a" and " b". A null domain gives an empty set.
            StringTokenizer st
                    = new StringTokenizer(m_Domain, ",");
            while (st.hasMoreTokens()) {
                String t = st.nextToken();
                hs.add(t);
            }
        }

        return hs;
    }

    /**
     * Get the color used to draw the border of the node.
     *
     * @return - the color used to draw the border of the node.
     *         Light Gray
     */
    public TSEColor getNodeBorderColor() {
        // A new color object is created on every call.
        return new TSEColor(new Color(148, 148, 148));
    }

    /**
     * Get the color used to fill the pivot node.
     *
     * @return - the color used to fill the pivot node.
     *         Teal
     */
    public TSEColor getPivotNodeColor() {
        return new TSEColor(new Color(0, 102, 153));
    }

    /* (non-Javadoc)
     * @see com.tomsawyer.editorx.ui.TSEImageNodeUI#getMinimumWidth()
     */
    public double getMinimumWidth() {
        //  Find minimum width, plus a little more.
        double mw = 1.2 * (getTextWidth() + 2 * getMarginWidth());
        //  Check if current node width is greater.
        return Math.max(mw, getWidth());
    }

    /* (non-Javadoc)
     * @see com.tomsawyer.editorx.ui.TSEImageNodeUI#getMinimumHeight()
     */
    public double getMinimumHeight() {
        //  Note: Node Width and Height are set in the draw
        //        method to the original node width and height.  
        //        Instead return the image minimum height.
        double mh = getTextHeight() + 2 * getMarginHeight();
        // Adds a fixed height to the text height and margins, independent of the node's current
        // size.
        mh += 35;
        return mh;
    }

    public void setImageName(String imageName) {
        m_ImageName = imageName;
    }

    public void setPivotNode(boolean pivotNode) {
        this.pivotNode = pivotNode;
    }

    public boolean getPivotNode() {
        return pivotNode;
    }

    /* (non-Javadoc)
     * @see com.tomsawyer.editorx.ui.TSEImageNodeUI#imageUpdate(java.awt.Image, int, int, int, int, int)
     */
    public boolean imageUpdate(
            Image img, int infoflags, int x, int y, int width, int height) {
        // Returning true keeps image updates coming until the image has fully loaded, as the
        // ImageObserver contract defines.
        boolean more = (infoflags & ImageObserver.ALLBITS) == 0;
        if (!more && m_GraphWindow != null) m_GraphWindow.repaint();
        return more;
    }


    /* (non-Javadoc)
      * @see
		// com.tomsawyer.editorx.ui.TSEImageNodeUI#getTextOffsetX()
      */
    public double getTextOffsetX() {
        return 0;
    }

    /* (non-Javadoc)
      * @see
		// com.tomsawyer.editorx.ui.TSEImageNodeUI#getTextOffsetY()
      */
    public double getTextOffsetY() {
        // Offset is relative to the node centre: half the text height minus half the node height
        // moves the label up to the node's top, plus one unit.
        return 1 +
                getTextHeight() / 2 - getOwnerNode().getHeight() / 2;
    }

    /* (non-Javadoc)
      * @see
		// com.tomsawyer.editorx.ui.TSEImageNodeUI#getProperties()
      */
    public TSList getProperties() {
        TSList list = super.getProperties();

        list.add(new TSProperty(IMAGENAME, m_ImageName));

        list.add(new TSProperty(OBJ_ID, objId));

        list.add(new TSProperty(NAME_TEXT, nameText));

        list.add(new TSProperty(IP_TEXT, ipText));

        list.add(new TSProperty(IP_ADDRESS, m_Ip));
        list.add(new TSProperty(DOMAIN, m_Domain));

        list.add(new TSProperty(ENTITY_NAME, m_EntityName));

        list.add(new TSProperty(TOPOVIZ_TYPE, m_TopoVizType));

        list.add(new TSProperty(PIVOT_NODE, new Boolean(pivotNode)));

        return list;
    }

    /* (non-Javadoc)
     * @see com.tomsawyer.editor.TSEObjectUI#getChangedProperties()
     */
    public TSList getChangedProperties() {
        // Only properties that have a value are reported; pivotNode is reported only when true.
        TSList list = super.getChangedProperties();

        if (m_ImageName != null) list.add(new TSProperty(IMAGENAME, m_ImageName));

        if (objId != null) list.add(new TSProperty(OBJ_ID, objId));

        if (nameText != null) list.add(new TSProperty(NAME_TEXT, nameText));

        if (ipText != null) list.add(new TSProperty(IP_TEXT, ipText));

        if (m_Domain != null) list.add(new TSProperty(DOMAIN, m_Domain));

        if (m_EntityName != null) list.add(new TSProperty(ENTITY_NAME, m_EntityName));

        if (m_Ip != null) list.add(new TSProperty(IP_ADDRESS, m_Ip));

        if (m_TopoVizType != null) list.add(new TSProperty(TOPOVIZ_TYPE, m_TopoVizType));

        if (pivotNode) list.add(new TSProperty(PIVOT_NODE, new Boolean(pivotNode)));

        return list;

    }

    /* (non-Javadoc)
     * @see com.tomsawyer.editorx.ui.TSEImageNodeUI#setProperty(com.tomsawyer.util.TSProperty)
     */
    public void setProperty(TSProperty newProperty) {
        if (IMAGENAME.equals(newProperty.getName())) {
            //  Set the Image Name.
            m_ImageName = newProperty.getValue().toString();
            // Assume non-standard until a prefix match below proves otherwise.
            m_StandardImage = false;

            //  Check if its a standard image.
            for (int i = 0; i < ms_StandardImages.length; i++)
                if (m_ImageName.startsWith(ms_StandardImages[i])) {
                    // No break: every match overwrites m_ImageName, so the last matching entry in
                    // ms_StandardImages wins. A name like "router_x" becomes "router".
                    m_StandardImage = true;
                    m_ImageName = ms_StandardImages[i];
                }

            //  If we don't have a standard image, then
            //  just set it anyway.
            if (!m_StandardImage) {
                try {
                    // A non-standard image is loaded once here and reused by draw() at every zoom
                    // level; it requires callServer() to return a TopoClientServletAdapter.
                    m_CurrentImage
                            = ((TopoClientServletAdapter) m_Client
                            .callServer()
                    ).getResourceImage(m_ImageName);
                }
                catch (Exception ex) {
                    System.err.println(
                            "Unable to load device image: "
                                    + m_ImageName
                    );
                    ex.printStackTrace();
                }
            }
        }
        else if (OBJ_ID.equals(newProperty.getName())) {
            //  Set the Node objId from the Database.
            objId = newProperty.getValue().toString();
        }
        else if (PIVOT_NODE.equals(newProperty.getName())) {
            //  The Node is the Pivot Node, just set a flag.
            pivotNode =
                    Boolean.valueOf(newProperty.getValue().toString()).booleanValue();
        }
        else if (newProperty.getName() != null
                && NAME_TEXT.equals(newProperty.getName())) {
            //  The Node's name has been set from the database,
            //  just set the Node's tag to the default text.
            nameText = newProperty.getValue().toString();
            if (getOwner() != null) {
                // The tag shows getDefaultText(), so it is refreshed whenever either input, name
                // or IP text, changes.
                getOwner().setTag(getDefaultText());
            }
        }
        else if (IP_TEXT.equals(newProperty.getName())) {
            //  Set the Node's IP text from the database.
            ipText = newProperty.getValue().toString();
            if (getOwner() != null) {
                // Same refresh as for the name text, since getDefaultText() falls back to the IP
                // text.
                getOwner().setTag(getDefaultText());
            }
        }
        else if (IP_ADDRESS.equals(newProperty.getName())) {
            //  Set the Node IP from the database.
            m_Ip = newProperty.getValue().toString();
        }
        else if (ENTITY_NAME.equals(newProperty.getName())) {
            //  Set the Node entity name from the database.
            m_EntityName = newProperty.getValue().toString();
        }
        else if (TOPOVIZ_TYPE.equals(newProperty.getName())) {
            //  Set the Node TopoViz Type from the database.
            m_TopoVizType = newProperty.getValue().toString();

        }
        else {
            // Anything not handled here goes to the base class.
            if (DOMAIN.equals(newProperty.getName())) {
                //  Set the Node domain from the database.
                m_Domain = newProperty.getValue().toString();
            }
            else
                super.setProperty(newProperty);
        }
    }

    /* (non-Javadoc)
     * @see com.tomsawyer.editor.TSEObjectUI#isTransparentByDefault()
     */
    public boolean isTransparentByDefault() {
        return true;
    }

    /* (non-Javadoc)
     * @see com.tomsawyer.editor.TSEObjectUI#getDefaultText()
     */
    public String getDefaultText() {
        boolean topoVizIpName = true;

        boolean topoVizNoName = false;

        if (!topoVizNoName) {
            // With the flags as set, the name is shown unless it is null, empty or a single space;
            // otherwise the IP text is returned, which may itself be null.
            if (topoVizIpName && nameText != null && nameText.length() > 0 && !nameText.equals(" ")) return nameText;
            return ipText;
        } else
            return " ";
    }

    /* (non-Javadoc)
      * @see
		// com.tomsawyer.editor.TSEObjectUI#isFitToImageByDefault()
      */
    public boolean isFitToImageByDefault() {
        return false;
    }

    /* (non-Javadoc)
      * @see
		// com.tomsawyer.editor.TSEObjectUI#isImageScaledByDefault()
      */
    public boolean isImageScaledByDefault() {
        return false;
    }

    /* (non-Javadoc)
      * @see
		// com.tomsawyer.editor.TSEObjectUI#isBorderDrawnByDefault()
      */
    public boolean isBorderDrawnByDefault() {
        return false;
    }

    /* (non-Javadoc)
      * @see
		// com.tomsawyer.editor.TSEObjectUI#getDefaultFillColor()
      */
    public TSEColor getDefaultFillColor() {
        return TSEColor.transparent;
    }

    /* (non-Javadoc)
      * @see
		// com.tomsawyer.editorx.ui.TSEImageNodeUI#writeInternal(com.tomsawyer.graph.TSGraphObjectTable,
		// java.io.Writer)
      */
    protected void writeInternal(
            TSGraphObjectTable table, Writer writer) throws IOException {

        super.writeInternal(table, writer);
    }

    /**
     * @return the value of objId
     */
    public String getObjId() {
        return objId;
    }

    public String getIp() {
        return m_Ip;
    }

    /**
     * @return the value of topoVizType
     */
    public String getTopoVizType() {
        return m_TopoVizType;
    }

    /**
     * @return the value of m_EntityName
     */
    public String getEntityName() {
        return m_EntityName;
    }

    /**
     * @return the value of m_Domain
     */
    public String getDomain() {
        return m_Domain;
    }

    public String getNameText() {
        return nameText;
    }

    public String getImageName() {
        return m_ImageName;
    }

    public void setToolTip(String s) {
        m_ToolTip = s;
    }

    public String getToolTip() {
        return m_ToolTip;
    }

    public void setClassName(String s) {
        m_ClassName = s;
    }

    public String getClassName() {
        return m_ClassName;
    }
}
