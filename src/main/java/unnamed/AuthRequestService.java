/*
 * Declares two token requests, one by authorization code and one by refresh token, each returning
 * a future. It also holds a factory that builds one shared instance on first use.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kakao.auth.ApprovalType;

import java.util.concurrent.Future;

public interface AuthRequestService {
    Future<p1> requestAuth(String fullAuthorizeCode, q1 request);
    Future<p1> requestRefresh(String refreshToken, q1 request);

    class Factory{
        public static AuthRequestService instance;

        /**
         * The context and approval type matter only on the first call; later calls return the
         * cached instance whatever they pass.
         */
        public static AuthRequestService getOrCreate(Context context,@NonNull ApprovalType approvalType){
            if(instance == null){
                ea3.b().c(context);
                instance = new uv0(ea3.b(),le5.a.a(),approvalType);
            }
            return instance;
        }
        /**
         * Null until getOrCreate has run.
         */
        public static AuthRequestService getInstance(){
            return instance;
        }
    }
}
