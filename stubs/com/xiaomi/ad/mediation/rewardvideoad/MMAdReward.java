// Stand-in for the ad SDK (not the vendor's code): the reward that a watched video gives.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
