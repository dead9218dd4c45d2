/*
 * Tests AMQTester against an in-VM, non-persistent ActiveMQ broker. The one-way send must deliver
 * <service>Hello</service> first, then the XML read from the file. A background task then replies
 * to the next request's reply-to queue with "Reply " prepended, and the waiting send's printed
 * output is captured from System.out.
 */
package PrireDex.PeakPerformance.Connectivity.tester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.ForkJoinPool;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Test;

public class AMQTesterTest
{
	@Test
	public void sendsAndWaitsForReplies() throws Exception
	{
		var url = "vm://test?broker.persistent=false";
		var context = new ActiveMQConnectionFactory(url).createContext();
		var consumer = context.createConsumer(context.createQueue("PP_AMQ"));
		var message = AMQTester.readXml("testMessage.xml");
		AMQTester.sendMessage(url, "PP_AMQ", message, false, 1000, 2, 0);
		assertEquals("<service>Hello</service>", consumer.receive(1000).getBody(String.class));
		assertEquals(message, consumer.receive(1000).getBody(String.class));
		// The replier is submitted before the waiting send, because that send blocks for up to
		// 5000 ms while it waits for this reply.
		ForkJoinPool.commonPool().submit(() ->
		{
			var request = consumer.receive(5000);
			context.createProducer().send(request.getJMSReplyTo(), "Reply " + request.getBody(String.class));
			return null;
		});
		var out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		AMQTester.sendMessage(url, "PP_AMQ", message, true, 5000, 1, 0);
		// A request "X" comes back as "Reply X", so the printed line must read "ReceiveMessage 1 :
		// Reply X".
		assertTrue(out.toString().contains("ReceiveMessage 1 : Reply " + message));
	}
}
