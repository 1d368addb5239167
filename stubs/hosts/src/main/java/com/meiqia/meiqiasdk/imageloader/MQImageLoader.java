// Stand-in for the Meiqia customer-service SDK (not served here): only the members this project calls.
package com.meiqia.meiqiasdk.imageloader;

public abstract class MQImageLoader {
}
