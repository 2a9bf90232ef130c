// Stand-in for vivo's ad SDK native ad (com.vivo.mobilead.nativead), which no registry here serves;
// the project only names it as a field type.
package com.vivo.mobilead.nativead;

public class VivoNativeAd {
}
