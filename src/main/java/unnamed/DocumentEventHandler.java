/*
 * Callback contract for an event-driven XML parser: it holds the current node and receives
 * document and element boundaries plus character data, and every event may throw ParseException.
 */
package unnamed;

import com.hp.hpl.sparta.ParseException;

public abstract interface DocumentEventHandler
{
  public abstract void setCurrentNode(a16 paramSaxNode);
  
  public abstract a16 getCurrentNode();
  
  public abstract void startDocument()
    throws ParseException;
  
  public abstract void endDocument()
    throws ParseException;
  
  public abstract void startElement(z31 paramSaxElement)
    throws ParseException;
  
  public abstract void endElement(z31 paramSaxElement)
    throws ParseException;
  
  public abstract void characters(char[] paramArrayOfChar, int paramInt1, int paramInt2)
    throws ParseException;
}
