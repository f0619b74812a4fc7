package com.ixdevex.pplive.stream.filter;

/**
 * The beauty settings of the camera pipeline, kept as JSON in the preferences ("beautifyConfig1")
 * under these short names. a: beauty on. The beauty filter's strengths (0..1): b redden, c smooth,
 * d, e whiten, f enlarge eyes, g shrink face, h shrink jaw, k narrow face, l round eyes, m thinner
 * head, n whiten teeth, o, p, q, r, s, t, u contrast, v saturation, w sharpen, x clear. i: the
 * colour filter's key ("default" for none), j: its strength.
 */
public class BeautifyConfigModel {
    public boolean a = true;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public float h;
    public String i = "default";
    public float j;
    public float k;
    public float l;
    public float m;
    public float n;
    public float o;
    public float p;
    public float q;
    public float r;
    public float s;
    public float t;
    public float u;
    public float v;
    public float w;
    public float x;

    /** The shape settings (eyes, face, jaw, head, teeth) move face points, so they need the face detector. */
    public boolean isFaceDetectNeeded() {
        return a && (f > 0 || g > 0 || h > 0 || k > 0 || l > 0 || m > 0 || n > 0);
    }
}
