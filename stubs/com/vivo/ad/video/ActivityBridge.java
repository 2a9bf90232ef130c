// Stand-in for vivo's ad SDK video bridge (com.vivo.ad.video), which no registry here serves; the
// project only names it as a field type.
package com.vivo.ad.video;

public class ActivityBridge {
}
