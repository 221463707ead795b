/*
 * Label that shows the current date and time. A daemon thread started in the constructor loops
 * forever: it formats the current time and posts it to the Swing event thread through invokeLater,
 * reusing a single TimeUpdater.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.text.DateFormat;
import java.util.Calendar;

import javax.swing.SwingUtilities;

public class TimeDisplay extends NCLabel implements Runnable { 

	public TimeDisplay() {
		super();
		this.setBackground(TopoUtils.netcoolBGColor);
		// This daemon thread runs for the component's lifetime and does not hold up JVM exit.
		Thread t = new Thread(this);
		t.setDaemon(true);
		t.start();
	}

	class TimeUpdater implements Runnable {
		String timeS = "";

		public void setTimeString(String s) {
			timeS = s;
		}

		public void run() {
			TimeDisplay.this.setText(timeS);
		}
	}

	public void run() {
		TimeUpdater tupd = new TimeUpdater();
		String timeS = "";
		while (true) {
			DateFormat df = DateFormat.getDateTimeInstance();
			Calendar cal = Calendar.getInstance();
			timeS = df.format(cal.getTime());
			tupd.setTimeString(timeS);
			// The interval is read in seconds from the system property timedisplayinterval,
			// defaulting to 5. A value of zero or less becomes 60, and the result is then
			// multiplied by 1000 for sleep.
			int sleepTime = Integer.getInteger("timedisplayinterval", 5).intValue();
			if (sleepTime <= 0)
				sleepTime = 60;
			sleepTime *= 1000;
			try {
				SwingUtilities.invokeLater(tupd);
				Thread.sleep(sleepTime);
			} catch (Exception e) { }
		}
	}
}
