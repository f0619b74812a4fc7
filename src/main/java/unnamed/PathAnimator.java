/*
 * Moves an animated element along either a straight line or a polyline over time, and may also
 * step a frame index between a start frame and an end frame. Coordinates are set against a
 * reference size. When the shared PathState reports a new version and a different size,
 * computeBounds multiplies the start and end points and every segment corner by the state's scale
 * and rebuilds the segments. layout calls computeBounds with the timer's current time; the result
 * goes into a reused bounds array that the edge getters read. setBounds must run before
 * buildSegments, because segment timing splits durationMs.
 */
package unnamed;

public class PathAnimator extends AnimatedElement {
    /**
     * 参考屏幕尺寸（用于自适应缩放）
     */
    public int refWidth = 0;
    public int refHeight = 0;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    /**
     * endX minus startX, set in setBounds and used only for the straight-line path.
     */
    public float deltaX;
    public float deltaY;
    /**
     * Length of the movement window. A value of 0 or less keeps the element at its start point
     * until the window has passed.
     */
    public long durationMs;
    /**
     * Delay from the element's start time to the start of the movement.
     */
    public long startOffset;
    /**
     * When true, the straight-line path uses easeOutQuad instead of linear progress.
     */
    public boolean accelerate = false;
    /**
     * Holds left, top, right and bottom; the same array is returned on every call.
     */
    public float[] bounds = new float[4];
    public long totalDuration;
    public int startFrame;
    public int endFrame;
    public int frameDelta;
    /**
     * Stays null for a straight-line path.
     */
    public Segment[] segments;

    public float cachedX;
    public float cachedY;
    public float cachedWidth;
    public float cachedHeight;

    public PathState pathState;
    /**
     * PathState version that has already been applied to the coordinates.
     */
    public int stateVersion;

    @Override
    public void measure(DisplaySurface iCanvas, boolean entityOpMode) {
        super.measure(iCanvas, entityOpMode);
        // A zero reference size is replaced by the current surface size at the first measure.
        if (refWidth == 0 || refHeight == 0) {
            // 如果没有手动设置 refWidth/refHeight，使用当前场景尺寸作为基准
            refWidth = iCanvas.getWidth();
            refHeight = iCanvas.getHeight();
        }
    }

    @Override
    public int getType() {
        return 7;
    }

    /**
     * Example: startFrame 0, endFrame 30 and durationFrames 1000 set frameDelta to 30.
     */
    public void setFrameRange(int startFrame, int endFrame, long durationFrames) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameDelta = endFrame - startFrame;
        this.totalDuration = durationFrames;
        // A start frame equal to FrameValues.DEFAULT leaves the current frame unchanged.
        if (startFrame != FrameValues.DEFAULT)
            this.frame = startFrame;
    }

    /**
     * Each corner is an {x, y} pair. Start and end are replaced by the first and last corners.
     * Segments are rebuilt only when there are at least two corners.
     */
    public void buildSegments(float[][] corners) {
        if (corners == null) return;

        this.startX = corners[0][0];
        this.startY = corners[0][1];
        this.endX = corners[corners.length - 1][0];
        this.endY = corners[corners.length - 1][1];

        if (corners.length > 1) {

            // 创建线段数组并设置起点和终点
            segments = new Segment[corners.length - 1];
            for (int i = 0; i < segments.length; i++) {
                segments[i] = new Segment();
                Point2 p1 = new Point2(corners[i][0], corners[i][1]);
                Point2 p2 = new Point2(corners[i + 1][0], corners[i + 1][1]);
                segments[i].setEndpoints(p1, p2);
            }

            float totalLength = 0;
            for (Segment line : segments) {
                totalLength += line.getLength();
            }
            Segment prevLine = null;
            //根据路径长度设置线段上的运动时间
            for (Segment segment : segments) {
                // Example: corners (0,0), (30,40) and (30,100) give lengths 50 and 60, a total of
                // 110, and with durationMs 1100 durations of 500 and 600, spanning 0–500 and
                // 500–1100. Truncating to long can leave the last endTime below durationMs. If
                // every corner is the same point, the total is 0, the ratio is NaN, and every
                // duration becomes 0.
                segment.durationFrames = (long) (segment.getLength() / totalLength * durationMs);
                // Segments run back to back, each starting where the previous one ends.
                long startTime = (prevLine == null) ? 0 : prevLine.endTime;
                segment.startTime = startTime;
                segment.endTime = startTime + segment.durationFrames;
                prevLine = segment;
            }
        }
    }

    /**
     * Stores the state's current version so no rescale happens until a later scale change. This
     * must be called before computeBounds, which reads pathState without a null check.
     */
    public void setPathState(PathState state) {
        this.pathState = state;
        this.stateVersion = state.version;
    }

    /**
     * Arguments are start x and y, end x and y, the movement duration and the start offset.
     */
    public void setBounds(float startPos, float startPos1, float position, float position1, long duration, long time) {
        this.startX = startPos;
        this.startY = startPos1;
        this.endX = position;
        this.endY = position1;
        this.deltaX = position - startPos;
        this.deltaY = position1 - startPos1;
        this.durationMs = duration;
        this.startOffset = time;
    }

    /**
     * 计算指定时间的帧值和位置边界
     */
    @Override
    public float[] computeBounds(DisplaySurface iCanvas, long position) {

        // Returns null until the element has been measured.
        if (!isMeasured()) {
            return null;
        }

        // Rescales only when the version differs and the stored size differs from the reference
        // size. Each rescale multiplies the current, already scaled coordinates.
        if (pathState.needsUpdate(stateVersion, refWidth, refHeight)) {

            float scaleX = pathState.scaleX;
            float scaleY = pathState.scaleY;
            setBounds(startX * scaleX,
                    startY * scaleY,
                    endX * scaleX,
                    endY * scaleY, durationMs, startOffset);

            if (segments != null && segments.length > 0) {
                // Segments are contiguous, so each later start value replaces an equal earlier end
                // value.
                float[][] corners = new float[segments.length + 1][2];

                for (int i = 0; i < segments.length; i++) {
                    corners[i] = segments[i].getStartCoords();
                    corners[i + 1] = segments[i].getEndCoords();
                }

                for (int kk = 0; kk < corners.length; kk++) {
                    corners[kk][0] *= scaleX;
                    corners[kk][1] *= scaleY;
                }


                // Rebuilding also resets startX/Y and endX/Y from the scaled corners.
                buildSegments(corners);
            }

            stateVersion = pathState.version;
            refWidth = pathState.width;
            refHeight = pathState.height;
        }

        // Time elapsed since the element's start time.
        long l = position - getStartTime();
        if (totalDuration > 0 && frameDelta != 0) {
            if (l >= totalDuration) {
                frame = endFrame;
            } else {
                // Example: totalDuration 1000, frames 0 to 30 and l 500 give frame 15. Once l
                // reaches 1000 the frame becomes 30.
                int deltaTime = (int) ((l) / (float) totalDuration * frameDelta);
                frame = startFrame + deltaTime;
            }
        }

        float t_x = startX;
        float t_y = startY;

        // Time elapsed since the movement began; a negative value means the movement has not
        // started yet.
        long p = l - startOffset;

        if (durationMs > 0 && p >= 0 && p <= durationMs) {

            if (segments != null) {

                // 找到属于哪一段
                Segment segment = null;
                // Each segment already passed moves the position to its end point, so if no
                // segment contains p the element rests at the last end point reached.
                for (Segment s : segments) {
                    if (p >= s.startTime && p < s.endTime) {
                        segment = s;
                        break;
                    } else {
                        t_x = s.endPoint.x;
                        t_y = s.endPoint.y;
                    }
                }

                if (segment != null) {
                    float x = segment.deltaXValue;
                    float y = segment.deltaYValue;
                    // Example with the segments above: p 700 is in the second segment, f = 200/600
                    // ≈ 0.33, and y = 40 + 60 × 0.33 = 60.
                    float f = (p - segment.startTime) / (float) segment.durationFrames;
                    float startX = segment.startPoint.x;
                    float startY = segment.startPoint.y;
                    // An axis with no change keeps the value already reached, which equals this
                    // segment's start on that axis.
                    if (x != 0) t_x = startX + x * f;
                    if (y != 0) t_y = startY + y * f;
                }
            } else {
                // 计算缓动系数
                float f;
                if (accelerate) {
                    // Example: halfway through the movement, linear progress gives 0.5 while
                    // easeOutQuad gives 0.75.
                    f = easeOutQuad(p, durationMs);
                } else {
                    f = p / (float) durationMs;
                }
                // 计算路径坐标
                if (deltaX != 0) {
                    t_x = startX + deltaX * f;
                }
                if (deltaY != 0) {
                    t_y = startY + deltaY * f;
                }
            }
        } else if (p > durationMs) {
            t_x = endX;
            t_y = endY;
        }

        bounds[0] = t_x;
        bounds[1] = t_y;
        // width and height are inherited and added to the top-left corner.
        bounds[2] = t_x + width;
        bounds[3] = t_y + height;


        // Visibility follows isTimeout on every call.
        setVisible(!isTimeout());

        return bounds;
    }

    /**
     * Computes p(2 − p) for p = position / max, which maps 0 to 0, 0.5 to 0.75 and 1 to 1.
     */
    public static final float easeOutQuad(long position, long max) {
        float p = position / (float) max;
        return -1 * p * (p - 2);
    }

    @Override
    public void layout(DisplaySurface iCanvas, float presentationTimeUs, float scaleFactor) {
        // presentationTimeUs and scaleFactor are not used; the timer's current time drives the
        // position.
        computeBounds(iCanvas, timer.currentTime);
    }

    @Override
    public float getLeft() {
        return bounds[0];
    }

    @Override
    public float getTop() {
        return bounds[1];
    }

    @Override
    public float getRight() {
        return bounds[2];
    }

    @Override
    public float getBottom() {
        return bounds[3];
    }


    /**
     * Inner class holding one straight piece of the path, with its endpoints, its per-axis change
     * and its time window.
     */
    public class Segment {

        // 终点坐标
        public Point2 endPoint;

        // 起点坐标
        public Point2 startPoint;

        /**
         * Measured in the same units as durationMs.
         */
        public long durationFrames;

        /**
         * A segment covers times from startTime inclusive up to endTime exclusive.
         */
        public long startTime;

        public long endTime;

        // 终点x坐标减起点x坐标
        public float deltaXValue;

        public float deltaYValue;

        public void setEndpoints(Point2 p1, Point2 p2) {
            this.startPoint = p1;
            this.endPoint = p2;
            this.deltaXValue = p2.x - p1.x;
            this.deltaYValue = p2.y - p1.y;
        }

        /**
         * 获取线段起点坐标
         *
         * @return 含有两个元素的浮点型数组，分别是起点x和y坐标
         */
        public float[] getStartCoords() {
            float[] coords = new float[2];
            coords[0] = startPoint.x;
            coords[1] = startPoint.y;
            return coords;
        }

        /**
         * 获取线段的长度
         *
         * @return 线段的长度
         */
        public float getLength() {
            //计算线段的长度
            return (float) endPoint.distanceTo(startPoint);
        }

        /**
         * 获取线段终点坐标
         *
         * @return 含有两个元素的浮点型数组，分别是终点x和y坐标
         */
        public float[] getEndCoords() {
            float[] coords = new float[2];
            coords[0] = endPoint.x;
            coords[1] = endPoint.y;
            return coords;
        }
    }


    /**
     * 2D点坐标类
     * <p>
     * 表示二维空间中的一个点
     */
    public class Point2 {
        public float x;
        public float y;

        public Point2(float x, float y) {
            this.x = x;
            this.y = y;
        }

        /**
         * 计算到另一个点的距离
         *
         * @param other 另一个点
         * @return 两点之间的距离
         */
        public float distanceTo(Point2 other) {
            float dx = Math.abs(x - other.x);
            float dy = Math.abs(y - other.y);
            return (float) Math.sqrt(dx * dx + dy * dy);
        }
    }

    /**
     * 路径状态
     * <p>
     * 用于存储和管理路径处理相关的状态信息
     */
    public static class PathState {
        /**
         * Shared scale and size against which animators decide whether to rescale.
         */
        public float scaleX;
        public float scaleY;
        public int width;
        public int height;
        public int version = 0;

        /**
         * 构造函数
         *
         * @param width  参考宽度
         * @param height 参考高度
         * @param scaleX 缩放X
         * @param scaleY 缩放Y
         */
        public PathState(int width, int height, float scaleX, float scaleY) {
            update(width, height, scaleX, scaleY);
        }

        /**
         * 更新状态
         *
         * @param width  新的参考宽度
         * @param height 新的参考高度
         * @param scaleX 新的缩放X
         * @param scaleY 新的缩放Y
         */
        public void update(int width, int height, float scaleX, float scaleY) {
            // The version is bumped only by a scale change; a size change alone keeps it. Scales
            // start at 0, so any nonzero scale passed to the constructor sets version to 1.
            if (Float.compare(this.scaleX, scaleX) != 0 || Float.compare(this.scaleY, scaleY) != 0) {
                this.version++;
            }

            this.width = width;
            this.height = height;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }

        /**
         * 检查是否需要更新
         *
         * @param lastVersion 上次更新的版本号
         * @param newWidth    新的宽度
         * @param newHeight   新的高度
         * @return 如果需要更新返回true，否则返回false
         */
        public boolean needsUpdate(int lastVersion, int newWidth, int newHeight) {
            // Both conditions are needed: a new version together with a size that differs from the
            // caller's reference size.
            return version != lastVersion && (width != newWidth || height != newHeight);
        }
    }

}
