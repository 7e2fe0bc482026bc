// Stand-in for Mojang's GameProfile: only what the legendary_relics mod calls.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {
}
