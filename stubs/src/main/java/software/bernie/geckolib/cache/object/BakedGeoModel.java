/*
 * Stand-in for GeckoLib's BakedGeoModel: a geo model baked for drawing. Nothing is drawn here, so
 * it holds nothing.
 */
package software.bernie.geckolib.cache.object;

public class BakedGeoModel {
}
