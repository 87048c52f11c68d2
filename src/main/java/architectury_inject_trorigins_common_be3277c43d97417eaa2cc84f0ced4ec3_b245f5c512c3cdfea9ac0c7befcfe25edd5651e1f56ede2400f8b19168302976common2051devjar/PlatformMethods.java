package architectury_inject_trorigins_common_be3277c43d97417eaa2cc84f0ced4ec3_b245f5c512c3cdfea9ac0c7befcfe25edd5651e1f56ede2400f8b19168302976common2051devjar;

/**
 * Fabric implementation of the platform methods; reports the current platform target.
 */
public final class PlatformMethods {
    /**
     * Always answers "fabric"; callers that branch on the platform target take the Fabric path
     * whenever this class is on the classpath.
     */
    public static String getCurrentTarget() {
        return "fabric";
    }
}
