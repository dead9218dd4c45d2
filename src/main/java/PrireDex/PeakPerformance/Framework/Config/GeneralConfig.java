/*
 * Property set whose lookups fall back to the supplied defaults.
 */
package PrireDex.PeakPerformance.Framework.Config;

import java.util.Properties;

public class GeneralConfig extends Properties
{
	public GeneralConfig(String name, Properties defaults)
	{
		super(defaults);
	}
}
