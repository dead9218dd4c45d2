/*
 * Supplies a channel factory that creates a fresh, uninitialized AMQSender on each call.
 */
package PrireDex.PeakPerformance.Supervisor.Connectivity;

public class ConnectivityFactoryProvider
{
	public static IChannelFactory getAMQChannelFactory()
	{
		return config -> new AMQSender();
	}
}
