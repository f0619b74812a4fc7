/*
 * Handler shaped for chat-room messages and JSON strings, with a Listener callback type, but the
 * listener passed in is not kept and nothing is dispatched.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.Message;

// No-op handler: every method is an empty stub.
public class MessageHandler
{

    public MessageHandler( Listener messageListener )
    {

    }

    public void dispatch( Message message )
    {

    }

    public void handle( String json )
    {

    }

    /**
     * Returning false means no message id is ever claimed by this handler.
     */
    public boolean canHandle( String id )
    {
        return false;
    }

    public interface Listener {
        void onMessage( Message message );

    }

    public void report( String message )
    {

    }
}
