// Stand-in for a push service class that the picture step (com.mob.elp.b.a) only holds a field
// of; nothing of it is used.
package com.mob.elp.b;

public class b {
}
