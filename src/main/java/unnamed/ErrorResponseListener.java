/*
 * Handles a failed network response by posting a message id to the owning view and, when a tag is
 * set, logging the view class and tag; the response object itself is not read.
 */
package unnamed;

import com.ixdevex.uplive.net.ResponseCallbacks;

public class ErrorResponseListener implements ResponseCallbacks.ErrorListener {
    private BaseView manager;
    private boolean toastHint = true;
    private Object tag;
    /**
     * Message id posted on failure; it is 10000 unless the last constructor sets another.
     */
    private int error_msg_what = 10000;
    
    public ErrorResponseListener(BaseView manager){
        this.manager = manager;
    }

    public ErrorResponseListener(BaseView manager, Object tag){
        this.manager = manager;
        this.tag = tag;
    }


    public ErrorResponseListener(BaseView manager, Object tag, boolean toastHint){
        this.manager = manager;
        this.tag = tag;
        this.toastHint = toastHint;
    }
    public ErrorResponseListener(BaseView manager, Object tag, int error_msg_what){
        this.manager = manager;
        this.tag = tag;
        this.error_msg_what = error_msg_what;
    }

    @Override
    public void onErrorResponse(Object response) {
        // With a null manager nothing is posted or logged; toastHint false suppresses only the
        // message, not the log.
        if(manager != null){
            if(toastHint) {
                manager.sendEmptyMessage(error_msg_what);
            }
            
            if(tag != null) {
                Logger6.d("commonError", " manager " + manager.getClass().getName() + " tag " + tag);
            }
        }
        
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
