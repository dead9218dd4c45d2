/*
 * Sends text messages to an ActiveMQ queue over JMS. initialize must run first: it opens the
 * context from the DAEMON broker URL and the queue named by SUBJECT, which send and sendWait then
 * share. The message must be a String.
 */
package PrireDex.PeakPerformance.Supervisor.Connectivity;

import PrireDex.PeakPerformance.Framework.Config.GeneralConfig;
import PrireDex.PeakPerformance.Supervisor.API.ISender;
import jakarta.jms.JMSContext;
import jakarta.jms.Queue;
import org.apache.activemq.ActiveMQConnectionFactory;

public class AMQSender implements ISender
{
	private JMSContext context;
	private Queue queue;

	public void initialize(GeneralConfig config)
	{
		context = new ActiveMQConnectionFactory(config.getProperty("DAEMON")).createContext();
		queue = context.createQueue(config.getProperty("SUBJECT"));
	}

	public void send(Object message)
	{
		context.createProducer().send(queue, (String)message);
	}

	public Object sendWait(Object message, int timeout) throws Exception
	{
		var replyQueue = context.createTemporaryQueue();
		// The consumer listens on a temporary reply queue before the request goes out, and it is
		// closed after one reply or a timeout.
		try (var consumer = context.createConsumer(replyQueue))
		{
			context.createProducer().setJMSReplyTo(replyQueue).send(queue, (String)message);
			// Waits up to timeout milliseconds, where zero means wait forever; an expired wait
			// gives null.
			var reply = consumer.receive(timeout);
			return reply == null ? null : reply.getBody(String.class);
		}
	}
}
