/*
 * A centered interval tree for finding the intervals that overlap a query interval. The
 * constructor picks a center halfway between the smallest start and the largest end. Intervals
 * ending before the center go to a left subtree, those starting after it go to a right subtree,
 * and those containing it stay at this node. search walks down from the root, joining this node's
 * matching intervals with the results of the relevant subtrees, and drops any interval equal to
 * the query.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IntervalTree {
   public IntervalTree leftChild = null;
   public IntervalTree rightChild = null;
   public List<Interval> intervals = new ArrayList<>();
   public int center;

   /**
    * Example: [1,3], [5,9] and [10,12] give center (1+12)/2 = 6, so [1,3] goes left, [10,12] goes
    * right and [5,9] stays here. An empty list gives center (-1 + -1)/2 = -1 and a node with no
    * intervals and no children.
    */
   public IntervalTree(List<Interval> intervalList){
       this.center = computeCenter(intervalList);
       List<Interval> leftChildlist = new ArrayList<>();
       List<Interval> rightChiList = new ArrayList<>();
       for (Interval in : intervalList) {
           if (in.getEnd() < this.center) {
               leftChildlist.add(in);
           }else if (in.getStart() > center) {
               rightChiList.add(in);
           }else {
               intervals.add(in);
           }
       }
       if (leftChildlist.size() > 0) {
           leftChild = new IntervalTree(leftChildlist);
       }
       if (rightChiList.size() > 0) {
           rightChild = new IntervalTree(rightChiList);
       }
   }

    /**
     * Selects which endpoint test findOverlapping applies; all() builds a new array on each call.
     */
    public enum Direction {
        LEFT, RIGHT;
        public static Direction[] all() { return new Direction[] {LEFT, RIGHT};}
    }

    /**
     * The third argument is the source: every element of it that is not equal to in is appended to
     * list.
     */
    public void addAllExcept(Interval in ,List<Interval> list, List<Interval> excludeList) {
        for (Interval i : excludeList) {
            if (!i.equals(in)) {
                list.add(i);
            }
        }
    }

    /**
     * Stored intervals all contain this node's center. LEFT keeps those starting at or before the
     * query's end, and RIGHT keeps those ending at or after the query's start.
     */
    public List<Interval> findOverlapping(Interval in, Direction direction){
        List<Interval> localResultSet = new ArrayList<>();
        for (Interval i : intervals) {
            switch (direction) {
                case LEFT:
                    if (i.getStart() <= in.getEnd()) {
                        localResultSet.add(i);
                    }
                    break;
                case RIGHT:
                    if (i.getEnd() >= in.getStart()) {
                        localResultSet.add(i);
                    }
                default:
                    break;
            }
        }
        return  localResultSet;
    }

    public int computeCenter(List<Interval> intervalList){
       // -1 means no value seen yet, so the first interval always sets both bounds.
       int minStart = -1;
       int maxEnd = -1;
        for (Interval in : intervalList) {
            int start = in.getStart();
            int end = in.getEnd();
            if (minStart == -1 || start < minStart) {
                minStart = start;
            }
           if (maxEnd == -1 || end > maxEnd) {
               maxEnd = end;
           }

        }
        return (minStart + maxEnd) / 2;
    }

    public List<Interval> searchChild(IntervalTree child, Interval in) {
       if (null != child) {
           return child.search(in);
       }else {
           return Collections.emptyList();
       }
    }
    /**
     * If the query starts right of the center, only the right subtree and stored intervals
     * reaching its start can overlap, and the mirror case holds on the left. Otherwise the query
     * spans the center, so every stored interval overlaps it and both subtrees are searched.
     */
    public List<Interval> search(Interval in) {
       List<Interval> res = new ArrayList<>();
       if (center < in.getStart()) {
           addAllExcept(in, res, searchChild(rightChild, in));
           addAllExcept(in, res,findOverlappingRight(in));

       } else if (center > in.getEnd()) {
           addAllExcept(in, res, searchChild(leftChild, in));
           addAllExcept(in, res,findOverlappingLeft(in));
        }else {
           addAllExcept(in, res, intervals);
           addAllExcept(in, res, searchChild(leftChild, in));
           addAllExcept(in, res, searchChild(rightChild, in));

       }
       return res;
    }

    public List<Interval> findOverlappingLeft(Interval interval){
       return findOverlapping(interval, Direction.LEFT);
    }
    public List<Interval> findOverlappingRight(Interval interval) {
       return findOverlapping(interval,Direction.RIGHT);
    }
}
