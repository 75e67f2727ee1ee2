{"Vcode":15,"Vname":"1.5"}
