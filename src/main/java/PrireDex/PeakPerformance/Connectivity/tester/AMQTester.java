/*
 * Sends an XML message over an AMQ channel from the command line, optionally waiting for a reply
 * each time. main requires exactly seven arguments, readXml turns the file's /service element into
 * a string, and sendMessage puts DAEMON and SUBJECT into a config, creates and initializes a
 * sender from the AMQ channel factory, then sends the message repeatedly. Any failure prints a
 * stack trace and usage and exits with status 1.
 */
package PrireDex.PeakPerformance.Connectivity.tester;

import PrireDex.PeakPerformance.Framework.Config.GeneralConfig;
import PrireDex.PeakPerformance.Supervisor.API.ISender;
import PrireDex.PeakPerformance.Supervisor.Connectivity.ConnectivityFactoryProvider;
import PrireDex.PeakPerformance.Supervisor.Connectivity.IChannelFactory;
import PrireDex.PeakPerformance.Utility.StringHandler;
import PrireDex.PeakPerformance.Utility.Xml.XmlReader;

import org.w3c.dom.Node;

public class AMQTester
{
	/**
	 * Shared static state, replaced on each sendMessage call.
	 */
	private static ISender sender = null;
	
	public static void main(String args[])
	{
		if(args.length == 7 )
		{
			try{
				// parseBoolean gives false for any text but "true" (case-insensitive), while
				// Integer.valueOf throws on non-numeric text, which lands in the catch below.
				sendMessage(args[0],args[1],readXml(args[2]),Boolean.parseBoolean(args[3]),Integer.valueOf(args[4]),Integer.valueOf(args[5]),Integer.valueOf(args[6]));
			}catch(Exception e) {
				System.err.println(StringHandler.getStackTrace(e));
				printUsage();
				System.exit(1);
			}
		}
		else
		{
			printUsage();
		}
		
		// Failures have already exited with 1, so reaching here with seven arguments means success
		// (0); a wrong count exits 1 after usage.
		System.exit(args.length == 7 ? 0 : 1);
	}
	
	protected static String readXml(String fileName) throws Exception
	{
		String readString = new String();
		
		try {
			XmlReader reader = new XmlReader(fileName);
			// Only the /service element, with its own tags, becomes the message body.
			Node rootNode = reader.getNode("/service");
			readString = XmlReader.getOuterXml(rootNode);
		}catch(Exception e) {
			throw e;
		}
		
		return readString;
	}
	
	protected static void printUsage()
	{
		System.out.println("Legend : DaemonUrl Subject Message SendWaitOnOff SendWaitTimeout RepeatCount RepeatInterval\n"+
							"Arguments Usage : tcp://127.0.0.1:61616 PP_AMQ testMessage.xml false 1000 1 100");
	}

	public static void sendMessage(String daemonUrl, String subjectName, String message, boolean isWait, int waitTimeout, int repeatCount, int sleepTime) throws Exception
	{
		try {
			GeneralConfig generalConfig = new GeneralConfig("AMQTester", null);
			
			generalConfig.setProperty("DAEMON", daemonUrl);
			generalConfig.setProperty("SUBJECT", subjectName);
			
			IChannelFactory serverFactory = ConnectivityFactoryProvider.getAMQChannelFactory();
			
			sender = serverFactory.createSender(generalConfig);
			
			// Must run before send or sendWait.
			sender.initialize(generalConfig);
			
			System.out.println("Initialized AMQTester");
			
			// With repeatCount 0 or less nothing is sent, yet Finish is still printed.
			for(int i = 0; i < repeatCount && repeatCount > 0; i++)
			{
				if(isWait) 
				{
					System.out.println("SendWait Message " + (i+1));
					String receiveMessage = (String)sender.sendWait(message, waitTimeout);
					System.out.println("ReceiveMessage " + (i+1) + " : " + receiveMessage);
				} 
				else 
				{
					System.out.println("Send Message " + (i+1));
					sender.send(message);
				}
				
				// With repeatCount 3 this sleeps after each of the three sends, including the
				// last.
				if(repeatCount > 1) Thread.sleep(sleepTime);
			}

			System.out.println("Finish");
		}
		catch(Exception e)
		{
			System.err.println("Failed to initialize or send/receive");
			// Rethrown so main prints the stack trace and exits with 1.
			throw e;
		}
	}
}
