/*
 * Message channel contract: call initialize first, then send one-way or use sendWait for a reply.
 */
package PrireDex.PeakPerformance.Supervisor.API;

import PrireDex.PeakPerformance.Framework.Config.GeneralConfig;

public interface ISender
{
	void initialize(GeneralConfig config);
	void send(Object message);
	Object sendWait(Object message, int timeout) throws Exception;
}
