/*
 * Loads gift data once: on the first resume, if the manager's data controller is a BaseSquareDC,
 * it calls initGiftData; errors are only logged.
 */
package com.ixdevex.uplive.main.focussquare.base;

import com.ixdevex.uplive.main.home.PlaceFragment;

import unnamed.DataController;
import unnamed.Logger6;

public class BaseSquareFragment extends PlaceFragment{
    private boolean requestGift = true;

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (requestGift) {
                DataController dc = manager.getDC();
                BaseSquareDC baseSquareDC = null;
                if(dc instanceof BaseSquareDC){
                    baseSquareDC = (BaseSquareDC)dc;
                }
                if(baseSquareDC != null){
                    baseSquareDC.initGiftData();
                }
                // Cleared even when the controller is another type, so that case is never retried;
                // an exception before this line leaves the flag set and the next resume tries
                // again.
                requestGift = false;
            }
        }catch (Exception e){
            Logger6.d("BaseSquareFragment onResume ERROR", e.toString());
        }
    }
}
