/*
 * Renders a throwable's full stack trace, causes included, as a string via an in-memory writer.
 */
package PrireDex.PeakPerformance.Utility;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StringHandler
{
	public static String getStackTrace(Throwable throwable)
	{
		var writer = new StringWriter();
		throwable.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
