// Stand-in for the push service's message: only the part the picture step reads, the "unfold"
// (expanded) view with its show type and picture URLs.
package com.mob.elp;

import java.util.List;

public class PushMessage {
    public Unfold unfold;

    public static class Unfold {
        public int showType;
        public String image;
        public List<String> images;
    }
}
