// Stand-in for the ActiveMQ daemon and the service behind it.
import org.apache.activemq.ActiveMQConnectionFactory;

public class AMQDaemon
{
	public static void main(String[] args) throws Exception
	{
		var context = new ActiveMQConnectionFactory("vm:(broker:(" + args[0] + ")?persistent=false)").createContext();
		var consumer = context.createConsumer(context.createQueue(args[1]));
		while (true)
		{
			var message = consumer.receive();
			var text = message.getBody(String.class);
			System.out.println("Received : " + text);
			if (message.getJMSReplyTo() != null) context.createProducer().send(message.getJMSReplyTo(), text);
		}
	}
}
