// Stand-in for the AppLovin SDK (com.applovin): a MAX error.
package com.applovin.mediation;

public interface MaxError {
}
