/*
 * Chains size transformers into one: apply passes the original MaxMinPair through each added
 * transformer in insertion order, and each one receives the previous one's output.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CompositeTransformer implements SizeTransformer {

    public final List<SizeTransformer> transformers = new ArrayList<>();

    public CompositeTransformer() {
    }

    public CompositeTransformer(@NonNull SizeTransformer... transformers) {
        for (SizeTransformer transformer : transformers) {
            addTransformer(transformer);
        }
    }

    public void addTransformer(@NonNull SizeTransformer transformer) {
        this.transformers.add(transformer);
    }

    @NonNull
    @Override
    public MaxMinPair apply(@NonNull MaxMinPair oringinal) throws Exception {
        MaxMinPair maxMinPair = oringinal;
        for (SizeTransformer transformer : transformers) {
            // An exception from any transformer stops the chain and propagates; with no
            // transformers the input is returned unchanged.
            maxMinPair = transformer.apply(maxMinPair);
        }
        return maxMinPair;
    }
}
