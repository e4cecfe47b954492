package com.tanwan.gamesdk.net.model;

/**
 * Stand-in for the host server's token answer; the plug-in reads none of it.
 */
public class GetTokenResult {
}
