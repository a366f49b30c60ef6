// Stand-in for the JD Kepler SDK (not served on Maven Central): extra parameters for a JD page (none used).
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
