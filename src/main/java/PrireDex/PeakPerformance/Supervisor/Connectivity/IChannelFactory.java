/*
 * Builds an ISender from a configuration; the AMQ factory returns it uninitialized.
 */
package PrireDex.PeakPerformance.Supervisor.Connectivity;

import PrireDex.PeakPerformance.Framework.Config.GeneralConfig;
import PrireDex.PeakPerformance.Supervisor.API.ISender;

public interface IChannelFactory
{
	ISender createSender(GeneralConfig config);
}
