/*
 * Draws a graph node as a device icon fetched from the client's server, with a label band and an
 * alarm severity cue. Property updates come in through setProperty, which checks whether the image
 * name starts with a standard device family prefix. Standard icons are fetched lazily in draw, at
 * a pixel size chosen from the node's on-screen size and the current maximum severity; other
 * images are fetched once, in setProperty. setSeverity keeps a severity per uid and flags draw to
 * refetch when the maximum changes. setClient must run before draw, image loading or label
 * updates, because those dereference m_Client.
 */
package com.velvedex.topoviz.client;

import com.velvedex.topoviz.client.transport.TopoClientServletAdapter;
import com.tomsawyer.editor.TSEColor;
import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.TSEObjectUI;
import com.tomsawyer.editorx.ui.TSEImageNodeUI;
import com.tomsawyer.graph.TSGraphObjectTable;
import com.tomsawyer.util.TSList;
import com.tomsawyer.util.TSProperty;
import com.tomsawyer.util.TSTransform;

import java.awt.Color;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class TopoTSEImageNodeUI extends TSEImageNodeUI implements
		java.awt.image.ImageObserver
{
	/**
	 * Property names read by setProperty; getProperties and getChangedProperties write the same
	 * strings as literals, so a renamed key must be changed in both places.
	 */
	public static final String IMAGENAME = "imagename";
	public static final String DOMAIN = "DOMAIN";
	public static final String OBJ_ID = "objid";
	public static final String ENTITY_NAME = "EntityName";
	public static final String IP_ADDRESS = "IPAddress";
	public static final String TOPOVIZ_TYPE = "topoVizType";
	public static final String INEDGECONNECTIVITY = "inedgeconnectivity";
	public static final String OUTEDGECONNECTIVITY = "outedgeconnectivity";
	public static final String NAME_TEXT = "nameText";
	public static final String IP_TEXT = "ipText";
	public static final String PIVOT_NODE = "pivotNode";

	private static final String STD_EXT = ".png";
	/**
	 * Indexed by m_MaxSeverity, so valid severities run from 0 to 5; it is used only to fill the
	 * diamond indicator drawn for non-standard images.
	 */
	private static java.awt.Color[] ms_SeverityColor = new Color[6];
	static
	{                          
		ms_SeverityColor[0] = new Color( 0, 205, 0 ); // clear Graph Green
		ms_SeverityColor[1] = new Color( 178,58,238); // indeterminate
		ms_SeverityColor[2] = new Color( 99,184,255 ); // warning - LCB Light Blue
		ms_SeverityColor[3] = new Color( 255,255,0); // minor - LCB Yellow
		ms_SeverityColor[4] = new Color( 255,179,41); // major - LCB Orange
		ms_SeverityColor[5] = new Color( 255,0,0); // critical - LCB Red
	}
	/**
	 * Icon size in pixels that was last fetched; draw compares it with the newly chosen size to
	 * decide whether to fetch again.
	 */
	private int m_CurrentResolution = 32;
	private static int[] ms_ImageSizes =
	{
		16, 24, 32, 48, 64
	};
	/**
	 * Parallel to ms_ImageSizes: when a severity is set, exceeding entry i of this array selects
	 * size ms_ImageSizes[i].
	 */
	private static int[] ms_ImageSizesSev =
	{
		20, 30, 38, 60, 80
	};
	/**
	 * Prefixes checked in setProperty; any image name that starts with one of them is shortened to
	 * that prefix, and draw then builds per-size file names from it.
	 */
	private static String[] ms_StandardImages =
	{
		"router", "switch", "end_node", "hub", "cloud"
	};
	private java.awt.Image m_CurrentImage = null;
	/**
	 * True means m_ImageName is a family name that draw expands into a file name; false means
	 * m_CurrentImage is a fixed image loaded in setProperty.
	 */
	private boolean m_StandardImage = true;

	private String m_ImageName = null;
	private String inEdgeConnectivity = "";
	private String outEdgeConnectivity = "";

	private String objId = null;
	private String m_Ip;
	private String m_EntityName;
	private String m_TopoVizType;
	private String m_Domain;
	private TopoClient m_Client;

	private String nameText = null;
	private String ipText = null;
	boolean pivotNode = false;

	// Severity for Node based alarm classification
	private int m_MaxSeverity = -1;
	/**
	 * Maps a uid to its Integer severity; m_MaxSeverity holds the largest value in it, or -1 when
	 * it is empty.
	 */
	private Hashtable m_Severity = new Hashtable();
	private boolean m_SeverityChanged = false;

	public void setClient( TopoClient aClient )
	{
		m_Client = aClient;
	}             
	public TSEColor getSelectedColor()
	{
		return TSEColor.red;
	}
	/**
	 * The connector fill is set to red before draw so the selected look is already in place when
	 * the node paints, and grapples are drawn last so they sit on top.
	 */
	public void drawSelected(TSEGraphWindow f, java.awt.Graphics g, TSTransform t)
	{
		setConnectorFillColor( TSEColor.red );
		draw( f, g, t );
		drawGrapples( f, g, t );
	
	}

	/**
	 * Identity, label and image fields and the client are copied; severity state keeps this
	 * object's values.
	 */
	public void copy( TSEObjectUI aRhs )
	{
		super.copy( aRhs );

		TopoTSEImageNodeUI rhs = (TopoTSEImageNodeUI) aRhs;
		m_ImageName = rhs.m_ImageName;
		m_StandardImage = rhs.m_StandardImage;
		// A standard icon is dropped so that draw refetches it at this node's own size; a
		// non-standard image is shared, because setProperty is its only load path.
		m_CurrentImage = rhs.m_StandardImage ? null : rhs.m_CurrentImage;
		m_Client = rhs.m_Client;
		objId = rhs.objId;
		nameText = rhs.nameText;
		ipText = rhs.ipText;
		m_Ip = rhs.m_Ip;
		m_EntityName = rhs.m_EntityName;
		m_TopoVizType = rhs.m_TopoVizType;
		m_Domain = rhs.m_Domain;
		inEdgeConnectivity = rhs.inEdgeConnectivity;
		outEdgeConnectivity = rhs.outEdgeConnectivity;
		pivotNode = rhs.pivotNode;
	}

	public void draw( TSEGraphWindow f, java.awt.Graphics g, TSTransform t )
	{
		// Each draw first resets the node to its original size, so the icon sizing below always
		// starts from that size.
		getOwnerNode( ).setSize( getOwnerNode( ).getOriginalSize( ).getWidth( ),
								 getOwnerNode( ).getOriginalSize( ).getHeight( ) );
		setTransparent( false );
		// The icon fits the smaller of the device width and the device height left after the text.
		// Example: width 40, height 60 and text 15 give min(40, 45) = 40.
		int ownerDiameter = t.widthToDevice( getOwnerNode( ).getWidth( ) );
		ownerDiameter = Math.min(
				ownerDiameter,
				t.heightToDevice(
				getOwnerNode( ).getHeight( ) - getTextHeight( )
				)
				);

		boolean sizeToMin = true;
		if ( m_StandardImage )
		{
			int size = m_CurrentResolution;
			// Below 20 px the smallest icon is used, and above 80 × 1.5 = 120 px the largest; in
			// both cases sizeToMin later stretches the icon to ownerDiameter.
			if ( ownerDiameter < ms_ImageSizesSev[ 0 ] )
			{
				size = ms_ImageSizes[ 0 ];
			}
			else if ( ownerDiameter > ms_ImageSizesSev[ ms_ImageSizes.length -
					1 ] *
					1.5
					)
			{
				size = ms_ImageSizes[ ms_ImageSizes.length -
						1 ];
			}
			else
			{
				sizeToMin = false;
				// Picks the largest size whose threshold is exceeded. Example: diameter 35 with no
				// severity passes 16, 24 and 32, giving 32; with a severity it passes only 20 and
				// 30, giving 24. If no threshold is passed, the previous resolution is kept.
				for ( int i = 0; i < ms_ImageSizesSev.length; i++ )
				{

					if ( m_MaxSeverity == -1 )
					{
						if ( ownerDiameter > ms_ImageSizes[ i ] )
						{  
							size = ms_ImageSizes[ i ];
						}
					}
					else
					{
						if ( ownerDiameter > ms_ImageSizesSev[ i ] )
						{
							size = ms_ImageSizes[ i ];
						}
					}
				}
			}
			if ( m_CurrentImage == null ||
					m_CurrentResolution != size ||
					m_SeverityChanged
					)
			{
				m_CurrentResolution = size;
				// Example: family "router" at size 32 gives "router_32.png", and with severity 4
				// it gives "router_32_4.png".
				String imageName = m_ImageName + "_" + m_CurrentResolution;
				if ( m_MaxSeverity != - 1 )
				{
					imageName += "_" +
							m_MaxSeverity;
				}
				imageName += STD_EXT;

				try
				{
				
					// If the fetch throws, the previous image stays in m_CurrentImage; if there
					// was none, the next draw tries again.
					m_CurrentImage = 
					m_Client.callServer().getImage(imageName);
				}
				catch ( Exception e )
				{
					System.err.println( "Unable to load device image: " +
										imageName
										);
					e.printStackTrace( );
				}
			}
		}

		// Non-standard images are only loaded in setProperty; if no image could be loaded, only
		// the label is drawn.
		if ( m_CurrentImage == null )
		{
			drawText( g, t );
			return;
		}
		// AWT returns -1 while the size is still unknown, and imageUpdate keeps asking for
		// notifications until every bit has arrived.
		int width = m_CurrentImage.getWidth( this );
		int height = m_CurrentImage.getHeight( this );
		// enforce minimum sized

		if ( sizeToMin )
		{
			width = ownerDiameter;
			height = ownerDiameter;
		}

		// The image is centred horizontally on the node and drawn from the node's top edge, so it
		// uses the same y as rightY.
		int x = t.xToDevice( getOwnerNode( ).getCenterX( ) ) -
				width / 2
				;

		int y = t.yToDevice( getOwnerNode( ).getTop( ) );
		int rightX = t.xToDevice( getOwnerNode( ).getLeft( ) );
		int rightY = t.yToDevice( getOwnerNode( ).getTop( ) );

		drawText( g, t );

		// severity indicator for non-standard images
		if ( ! m_StandardImage && m_MaxSeverity != - 1 )
		{
			// Diamond with points at 2/3, 1/3, 2/3 and the full image height. Example: height 30
			// puts them at y+20, y+10, y+20 and y+30. It is painted before the image, so the image
			// covers the overlapping part.
			java.awt.Polygon indicator = new java.awt.Polygon( );
			indicator.addPoint( x, rightY + height / 3 * 2 );
			indicator.addPoint( x + width / 2, rightY + height / 3 );
			indicator.addPoint(
					x + width,
					rightY + height / 3 *
					2
					);
			indicator.addPoint( x + width / 2, rightY + height );
			g.setColor( ms_SeverityColor[ m_MaxSeverity ] );
			g.fillPolygon( indicator );
			g.setColor( java.awt.Color.black );
			g.drawPolygon( indicator );
		}
		g.drawImage( m_CurrentImage, x, y, width, height, this );
	}

	public void drawText( java.awt.Graphics g, TSTransform t )
	{
		// Clears a white band, the node's width and one text height tall, at the node's bottom
		// edge offset by the text height, so the superclass label draws on a plain background.
		int x = t.xToDevice( getOwnerNode( ).getLeft( ) );
		int w = t.widthToDevice( getOwnerNode( ).getWidth( ) );
		int y = t.yToDevice( getOwnerNode( ).getBottom( ) +
							 getTextHeight( )
							 );
		int h = t.heightToDevice( getTextHeight( ) );
		g.setColor( java.awt.Color.white );
		g.fillRect( x, y, w, h );
		super.drawText( g, t );
	}

	public void setSeverity( int sev, String uid )
	{

		// The maximum is recomputed only when this uid's value changes. Example: with {a:2},
		// setting b=4 raises the maximum to 4 and sets the flag; then setting b=1 lowers it back
		// to 2.
		Integer old = (Integer) m_Severity.get( uid );
		if ( old == null ||
				( ( Integer ) old ).intValue( ) !=
				sev
				)
		{
			m_Severity.put( uid, new Integer( sev ) );
			int max = -1;
			for ( java.util.Iterator i = m_Severity.values( ).iterator( );
					i.hasNext( ); )
			{
				Integer current = (Integer) i.next( );
				if ( current.intValue( ) > max )
				{
					max = current.intValue( );
				}
			}
			if ( max != m_MaxSeverity )
			{
				m_MaxSeverity = max;
				m_SeverityChanged = true;
			}

		}
	}

	/**
	 * Resets to no severity, so the next fetch in draw leaves out the severity suffix.
	 */
	public void clearSeverity( )
	{
		m_MaxSeverity = -1;
		m_Severity = new Hashtable( );
	}

	public int getSeverity( )
	{
		return m_MaxSeverity;
	}
	/**
	 * Splits the comma-separated DOMAIN value into a set; StringTokenizer skips empty tokens, so
	 * "a,b,,a" gives {a, b}. DOMAIN must have been set before this is called.
	 */
	public java.util.Set getDomains( )
	{
		HashSet domain = new HashSet( );
		for ( StringTokenizer tok = new StringTokenizer( m_Domain, ",", false );
				tok.hasMoreTokens( );
				)
		{
			domain.add( tok.nextToken( ) );
		}

		return domain;
	}

	public TSEColor getNodeBorderColor( )
	{
		return new TSEColor( new Color( 148, 148, 148 ) );
	}

	public TSEColor getPivotNodeColor( )
	{
		return new TSEColor( new Color( 0, 102, 153 ) );
	}

	public double getMinimumWidth( )
	{
		// Example: text width 50 with margins of 5 gives 1.2 × 60 = 72, unless the current width
		// is larger.
		return Math.max(
				1.20 *
				( getTextWidth( ) +
				2.0 *
				getMarginWidth( )
				), getWidth( ) );
	}

	public double getMinimumHeight( )
	{
		// The fixed 35 reserves room for the icon above the text.
		return getTextHeight( ) +
				( 2.0 *
				getMarginHeight( )
				)
				+ 35;
	}

	public void setImageName( String imagename )
	{
		m_ImageName = imagename;
	}

	public void setInEdgeConnectivity( String in )
	{
		inEdgeConnectivity = in;
	}

	public void setOutEdgeConnectivity( String out )
	{
		outEdgeConnectivity = out;
	}

	public String getInEdgeConnectivity( )
	{
		return inEdgeConnectivity;
	}

	public String getOutEdgeConnectivity( )
	{
		return outEdgeConnectivity;
	}

	public void setPivotNode( boolean pn )
	{
		pivotNode = pn;
	}

	public boolean getPivotNode( )
	{
		return pivotNode;
	}

	public boolean imageUpdate( java.awt.Image img, int infoflags,
								int x, int y,
								int width, int height )
	{
		// false when entire image has been accessed
		return ( infoflags &
				java.awt.image.ImageObserver.ALLBITS
				) ==
				0
				;
	}

	public double getTextOffsetX( )
	{
		return 0;
	}
	public double getTextOffsetY( )
	{
		// Example: text height 14 and node height 60 give 1 + 7 − 30 = −22, which moves the label
		// toward the node's bottom edge.
		return 1.0 + ( getTextHeight( ) / 2.0 ) -
				getOwnerNode( ).getHeight( ) / 2.0;
	}

	public TSList getProperties( )
	{
		TSList p = super.getProperties( );
		p.add( new TSProperty( "imagename", m_ImageName ) );
		p.add( new TSProperty( "objid", objId ) );
		p.add( new TSProperty( "nameText", nameText ) );
		p.add( new TSProperty( "ipText", ipText ) );
		p.add( new TSProperty( "IPAddress", m_Ip ) );
		p.add( new TSProperty( "DOMAIN", m_Domain ) );
		p.add( new TSProperty( "EntityName", m_EntityName ) );
		p.add( new TSProperty( "topoVizType", m_TopoVizType ) );
		p.add( new TSProperty( "inedgeconnectivity",
							   inEdgeConnectivity
							   )
				);
		p.add( new TSProperty( "outedgeconnectivity",
							   outEdgeConnectivity
							   )
				);
		p.add( new TSProperty( "pivotNode", new Boolean( pivotNode ) ) );
		return p;
	}

	public TSList getChangedProperties( )
	{
		// Only non-null fields are added, and pivotNode only when it is true; the two connectivity
		// fields start as "" and so are included unless they were set to null.
		TSList p = super.getChangedProperties( );
		if ( m_ImageName != null )
		{
			p.add( new TSProperty( "imagename", m_ImageName ) );
		}
		if ( objId != null )
		{
			p.add( new TSProperty( "objid", objId ) );
		}
		if ( nameText != null )
		{
			p.add( new TSProperty( "nameText", nameText ) );
		}
		if ( ipText != null )
		{
			p.add( new TSProperty( "ipText", ipText ) );
		}
		if ( m_Domain != null )
		{
			p.add( new TSProperty( "DOMAIN", m_Domain ) );
		}
		if ( m_EntityName != null )
		{
			p.add( new TSProperty( "EntityName", m_EntityName ) );
		}
		if ( m_Ip != null )
		{
			p.add( new TSProperty( "IPAddress", m_Ip ) );
		}
		if ( m_TopoVizType != null )
		{
			p.add( new TSProperty( "topoVizType", m_TopoVizType ) );
		}
		if ( inEdgeConnectivity != null )
		{
			p.add( new TSProperty( "inedgeconnectivity",
								   inEdgeConnectivity
								   )
					);
		}
		if ( outEdgeConnectivity != null )
		{
			p.add( new TSProperty( "outedgeconnectivity",
								   outEdgeConnectivity
								   )
					);
		}
		if ( pivotNode )
		{
			p.add( new TSProperty( "pivotNode", new Boolean( pivotNode ) ) );
		}
		return p;
	}

	public void setProperty( TSProperty p )
	{
		if ( IMAGENAME.equals( p.getName( ) ) )
		{
			m_ImageName = p.getValue( ).toString( );
			m_StandardImage = false;
			// The loop has no break, so if several prefixes match, the last one in
			// ms_StandardImages wins.
			for ( int i = 0; i < ms_StandardImages.length; i++ )
			{
				if ( m_ImageName.startsWith( ms_StandardImages[ i ] ) )
				{
					m_StandardImage = true;
					m_ImageName = ms_StandardImages[ i ];
				}
			}

			if ( ! m_StandardImage )
			{  
				try
				{
					// Non-standard images need the servlet adapter's resource loader, so
					// callServer() must return a TopoClientServletAdapter here.
					m_CurrentImage = 
					 ((TopoClientServletAdapter)m_Client.callServer()).getResourceImage(m_ImageName);		        
				}
				catch ( Exception e )
				{
					System.err.println( "Unable to load device image: " +
										m_ImageName
										);
					e.printStackTrace( );
				}
			}
		}
		else if ( OBJ_ID.equals( p.getName( ) ) )
		{
			objId = p.getValue( ).toString( );
		}
		else if ( INEDGECONNECTIVITY.equals( p.getName( ) ) )
		{
			inEdgeConnectivity = p.getValue( ).toString( );
		}
		else if ( OUTEDGECONNECTIVITY.equals( p.getName( ) ) )
		{
			outEdgeConnectivity = p.getValue( ).toString( );
		}
		else if ( PIVOT_NODE.equals( p.getName( ) ) )
		{
			// Only the text "true", in any letter case, yields true.
			pivotNode = Boolean.valueOf( p.getValue( ).toString( ) ).booleanValue( );
		}
		else if ( p.getName( ) != null &&
				NAME_TEXT.equals( p.getName( ) ) )
		{
			// The owner's tag is recomputed through getDefaultText, which reads m_Client, so the
			// client must already be set once the UI has an owner.
			nameText = p.getValue( ).toString( );
			if ( getOwner( ) != null )
			{
				getOwner( ).setTag( getDefaultText( ) );  
			}   
			;
		}
		else if ( IP_TEXT.equals( p.getName( ) ) )
		{
			ipText = p.getValue( ).toString( );
			if ( getOwner( ) != null )
			{
				getOwner( ).setTag( getDefaultText( ) );
			}
			;
		}
		else if ( IP_ADDRESS.equals( p.getName( ) ) )
		{
			m_Ip = p.getValue( ).toString( );
		}
		else if ( ENTITY_NAME.equals( p.getName( ) ) )
		{
			m_EntityName = p.getValue( ).toString( );
		}
		else if ( TOPOVIZ_TYPE.equals( p.getName( ) ) )
		{
			m_TopoVizType = p.getValue( ).toString( );
		}
		else if ( DOMAIN.equals( p.getName( ) ) )
		{
			m_Domain = p.getValue( ).toString( );
		}
		// Otherwise let the superclass deal with it
		else
		{
			super.setProperty( p );
		}
	}

	public boolean isTransparentByDefault( )
	{
		return true;
	}

	public String getDefaultText( )
	{

		boolean nameTextFlag = false;
		boolean indefTextFlag = false;
		// DISPLAY_TEXT_ON_NODES selects the label: NAME_ONLY shows nameText when it is neither
		// empty nor a single space, NO_TEXT shows a single space, and any other or missing value
		// shows ipText.
		if ( m_Client.getTopoProps( ) != null &&
				m_Client.getTopoProps( ).get( "DISPLAY_TEXT_ON_NODES" ) !=
				null
				)
		{
			String propVal =
					(String)
					m_Client.getTopoProps( ).get( "DISPLAY_TEXT_ON_NODES"
					);
			// if this field exists and is set to "NAME_ONLY", then
			// we don't use the IP address for display text
			if ( propVal.equals( "NAME_ONLY" ) )
			{
				nameTextFlag = true;
			}
			else if ( propVal.equals( "NO_TEXT" ) )
			{
				indefTextFlag = true;
			}
			else
			{
				nameTextFlag = false;
			}
		}
		if ( ! indefTextFlag )
		{
			if ( nameTextFlag &&
					nameText != null &&
					nameText.length( ) >
					0 &&
					! nameText.equals( " " )
					)
			{
				return nameText;
			}
			else
			{
				// This is the fallback even under NAME_ONLY, and it can be null if IP_TEXT was
				// never set.
				return ipText;
			}
		}
		else
		{
			return " ";
		}
	}

	public boolean isFitToImageByDefault( )
	{
		return false;
	}

	public boolean isImageScaledByDefault( )
	{
		return false;
	}   

	public boolean isBorderDrawnByDefault( )
	{
		return false;
	}

	public TSEColor getDefaultFillColor( )
	{
		return TSEColor.transparent;
	}

	protected void writeInternal( TSGraphObjectTable table, java.io.Writer s )
			throws java.io.IOException
	{
		super.writeInternal( table, s );
	}

	public String getObjId( )
	{
		return objId;
	};
	public String getIp( )
	{
		return m_Ip;
	}
	;
	public String getTopoVizType( )
	{
		return m_TopoVizType;
	};
	public String getEntityName( )
	{
		return m_EntityName;
	}
	;
	public String getDomain( )
	{
		return m_Domain;
	}
	;
	public String getNameText( )
	{
		return nameText;
	}
	;
	public String getImageName( )
	{
		return m_ImageName;
	}
	;
}
