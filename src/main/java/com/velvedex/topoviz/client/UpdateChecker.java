/*
 * Asks an HTTP endpoint when each tracked domain's topology last changed, for the
 * TopoUpdateChecker base class. getDomains supplies the domain list, and getLastUpdated sends one
 * domain as a URL-encoded DOMAIN query parameter, reads the first response line and turns it into
 * a Date.
 */
package com.velvedex.topoviz.client;

import com.velvedex.topoviz.common.TopoUpdateChecker;
import com.velvedex.topoviz.common.commsLayer.common.CommsBase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Date;

public class UpdateChecker extends TopoUpdateChecker
{
	private String[] m_Domains = null;				// domains this checker is to track
	private String m_TopoUpdateUrl = null;
	
	/**
	 * Default constructor
	 */
	public UpdateChecker( String topoUpdateUrl, String[] domains, int checkFreq )
	{
		super( checkFreq );	
		m_Domains = domains;
		m_TopoUpdateUrl = topoUpdateUrl;
	}

	
	// ======== TopoUpdateChecker methods to implement =======
	protected String[] getDomains()
	{
		return m_Domains;
	}


	protected Date getLastUpdated( String domain )	
	{
		Date retVal = null;
		BufferedReader in = null;
		
		try
		{
			StringBuffer urlBuff = new StringBuffer( m_TopoUpdateUrl );
			urlBuff.append( '?' );				
			urlBuff.append( "DOMAIN" );
			urlBuff.append( '=' );
			// String.valueOf turns a null domain into the text "null" before encoding.
			urlBuff.append( URLEncoder.encode( String.valueOf( domain ), "UTF-8" ) );
				
			URL url = new URL( urlBuff.toString() );

			URLConnection  connection = url.openConnection();
			in = new BufferedReader(
				      new InputStreamReader(connection.getInputStream()));
			String inputLine = in.readLine();
			
			// A line equal to CommsBase.ERROR_MSG leaves retVal null; the literal "null" maps to
			// epoch 0; any other line is parsed as a millisecond count.
			if( !inputLine.equals(CommsBase.ERROR_MSG) )
			{
				if( inputLine.equals("null") )
					retVal = new Date( 0L );
				else
					retVal = new Date(Long.parseLong(inputLine));
			}
		}
		catch(Exception e)
		{
			System.err.println("Unable to check topology update time");
			// Any failure, including an empty response where readLine gives null, yields epoch 0
			// rather than null.
			retVal = new Date( 0L );
		}
		finally
		{
			// Close errors are ignored so the computed result is still returned.
			if( in != null )
			{
				try
				{
					in.close();
				}
				catch( IOException e )
				{
				}
			}
		}
		
		return retVal;
	}
}
