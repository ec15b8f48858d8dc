/*
 * Holds the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package simpleplayer.videohd.vidrecentallly;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="simpleplayer.videohd.vidrecentallly.permission.C2D_MESSAGE";
    }
    
}
