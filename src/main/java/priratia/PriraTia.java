package priratia;

public class PriraTia {
    public static void main(String[] args) {
        //Creación del Objeto Interfaz 
        InterfazGrafica Obj = new InterfazGrafica();
        //Visualización
        Obj.setVisible(true);
    }   
}
