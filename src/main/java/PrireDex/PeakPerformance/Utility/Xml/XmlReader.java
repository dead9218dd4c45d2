/*
 * Finds single nodes in an XML file by XPath and serializes them back to markup. The file name is
 * held as an InputSource system identifier, so each getNode call parses the file again.
 */
package PrireDex.PeakPerformance.Utility.Xml;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;
import org.w3c.dom.Node;
import org.w3c.dom.ls.DOMImplementationLS;
import org.xml.sax.InputSource;

public class XmlReader
{
	private InputSource source;

	public XmlReader(String fileName)
	{
		source = new InputSource(fileName);
	}

	public Node getNode(String xpath) throws Exception
	{
		// Yields the first matching node in document order.
		return (Node)XPathFactory.newInstance().newXPath().evaluate(xpath, source, XPathConstants.NODE);
	}

	public static String getOuterXml(Node node)
	{
		var serializer = ((DOMImplementationLS)node.getOwnerDocument().getImplementation()).createLSSerializer();
		// Omits the declaration so the output is only the node's outer markup, e.g.
		// <service>Hello</service>.
		serializer.getDomConfig().setParameter("xml-declaration", false);
		return serializer.writeToString(node);
	}
}
