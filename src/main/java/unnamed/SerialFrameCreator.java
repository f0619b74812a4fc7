package unnamed;

import android.content.Context;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.SerialFrameDrawable;

public class SerialFrameCreator extends Presenter{

    @Override
    public SerialFrameDrawable createDrawable() {
        // The frame list repeats pkm2 at the end, so the order is 1, 2, 3, 2.
        return new SerialFrameDrawable(getContext(),100,new int[]{
                R.mipmap.pkm1,
                R.mipmap.pkm2,
                R.mipmap.pkm3,
                R.mipmap.pkm2
        });
    }

    public SerialFrameCreator(Context context){
        super(context);
    }
}
