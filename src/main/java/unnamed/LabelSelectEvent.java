/*
 * Holds one label selection, made of the current label and type, list positions and display flags,
 * together with labelMap, which maps each type to its selected labels. applySelect rebuilds
 * labelMap from the current type and label. hasType, consumeLabel and matches then read the map,
 * and consumeLabel called with has set to true removes each label it finds, so the map shrinks as
 * entries are used.
 */
package unnamed;

import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LabelSelectEvent {
    /**
     * Both positions start at -1 and stay there until a setter is called.
     */
    public int position = -1;
    public int prePosition = -1;
    public String label;
    public int type;
    public boolean isGame;
    public boolean isNearby;
    public boolean showToolBar;
    public HashMap<Integer, List<String>> labelMap;
    public static int LOWER_BOUND = -12;
    public static int UPPER_BOUND = -11;

    public LabelSelectEvent(final int type, final String label) {
        this.label = label;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPrePosition() {
        return prePosition;
    }

    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String zh) {
        this.label = zh;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isGame() {
        return isGame;
    }

    public void setGame(boolean game) {
        isGame = game;
    }

    public boolean isToolBarShown() {
        return showToolBar;
    }

    public void setToolBarShown(boolean showToolBar) {
        this.showToolBar = showToolBar;
    }

    public boolean isNearby() {
        return isNearby;
    }

    public void setNearby(boolean nearby) {
        isNearby = nearby;
    }

    @Override
    public String toString() {
        return "LabelSelectEvent{" +
                "selectLabel='" + label + '\'' +
                ", type=" + type +
                ", position=" + position +
                ", prePosition=" + prePosition +
                ", isGame=" + isGame +
                ", showToolBar=" + showToolBar +
                ", isNearby=" + isNearby +
                '}';
    }

    public HashMap<Integer, List<String>> getLabelMap() {
        return labelMap;
    }

    public void setLabelMap(final HashMap<Integer, List<String>> labelMap) {
        this.labelMap = labelMap;
    }

    /**
     * Makes the current type and label the whole selection that the list filters read (hasType,
     * consumeLabel).
     */
    public void applySelect() {
        HashMap<Integer, List<String>> map = new HashMap<>();
        List<String> labels = new ArrayList<>();
        // A null label still puts the type in the map with an empty list, so hasType(type) is true
        // while consumeLabel for that type always returns false.
        if (label != null) {
            labels.add(label);
        }
        map.put(type, labels);
        labelMap = map;
    }

    /** Type 0 is the "all" label (the first of the hot labels): its list is not cut short. */
    public boolean isShowAll() {
        return type == 0;
    }

    public boolean hasType(final int type) {
        return labelMap != null && labelMap.containsKey(type);
    }

    /**
     * Returns whether label is listed under type; a null map, a missing type or a null or empty
     * list all give false. When has is true and the label is found, one occurrence is removed, and
     * the type key is dropped once its list is empty. For example, {3: [a]} with consumeLabel(3,
     * a, true) returns true and leaves an empty map, so hasType(3) then returns false.
     */
    public boolean consumeLabel(final int type, String label, final boolean has) {
        if (labelMap != null && labelMap.containsKey(type)) {
            List<String> labels = labelMap.get(type);
            boolean has1 = labels != null && labels.size() > 0 && labels.contains(label);
            if (has && has1) {
                labels.remove(label);
                if (labels.size() == 0) {
                    labelMap.remove(type);
                }
            }

            return has1;
        }

        return false;
    }

    /**
     * Empties the existing map in place instead of nulling it, so isEmpty returns true and hasType
     * returns false for every type afterwards.
     */
    public void clearLabels() {
        if (labelMap != null) {
            labelMap.clear();
        }
    }

    public boolean isEmpty() {
        return labelMap == null || labelMap.size() == 0;
    }

    public boolean matches(LabelDetailInfoOuterClass.LabelDetailInfo labelDetailInfo) {
        // True when this event's own type and label equal the info's, or when the info's type and
        // label appear in labelMap; has is false here, so matching never removes entries. A null
        // label here never satisfies the equals test.
        return (((type == labelDetailInfo.getTypeValue()) && labelDetailInfo.getLabel().equals(label)) ||
                consumeLabel(labelDetailInfo.getTypeValue(), labelDetailInfo.getLabel(), false));
    }

    /**
     * Maps negative types by adding 13 and maps every other type to 0. For example, LOWER_BOUND
     * (-12) gives 1, UPPER_BOUND (-11) gives 2, and 5 gives 0.
     */
    public int normalizedType() {
        if (type < 0) {
            return type + 13;
        }

        return 0;
    }
}
