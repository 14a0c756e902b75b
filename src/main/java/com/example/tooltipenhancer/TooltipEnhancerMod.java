/*
 * Logs one startup message when the client initializes; MOD_ID names the logger, and LOGGER is
 * public static so any class can share it.
 */
package com.example.tooltipenhancer;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TooltipEnhancerMod implements ClientModInitializer {
	public static final String MOD_ID = "tooltipenhancer";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitializeClient() {
		LOGGER.info("Tooltip Enhancer initialized - Client-side only");
	}
}
