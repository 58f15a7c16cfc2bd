// Stand-in for the ad SDK (not rebuilt): the reward of a watched video.
package com.bytedance.msdk.api.reward

interface RewardItem
