/*
 * Shows a minimal screen with a title and one button that closes it. The button is placed once at
 * init, and the title is drawn every frame; both are centered from field_22789 and field_22790.
 */
package com.mitavo.adminthunder.client;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class AdminThunderScreen extends class_437 {
    
    public AdminThunderScreen() {
        super(class_2561.method_43470("AdminThunder GUI"));
    }
    
    @Override
    protected void method_25426() {
        // Botón simple para cerrar
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Cerrar"),
            button -> this.method_25419()
        ).method_46434(this.field_22789 / 2 - 50, this.field_22790 / 2, 100, 20).method_46431());
    }
    
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Order matters: this call goes first and the superclass render, which draws the widgets,
        // goes last, so the title is painted between them.
        this.method_25420(context, mouseX, mouseY, delta);
        
        // Título centrado
        int titleWidth = this.field_22793.method_27525(this.field_22785);
        // Example: field_22789 of 400 and a 120-wide title give titleX = (400 - 120) / 2 = 140;
        // the title sits 40 above where the button starts.
        int titleX = (this.field_22789 - titleWidth) / 2;
        
        context.method_51439(
            this.field_22793,
            this.field_22785,
            titleX,
            this.field_22790 / 2 - 40,
            0xFFFFFF,
            false
        );
        
        // Renderiza los widgets (botones)
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
